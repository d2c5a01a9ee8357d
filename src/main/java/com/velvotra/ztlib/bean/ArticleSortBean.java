/*
 * One page of articles. hasNextPage tells the caller whether to request another page.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章分类列表(分页)
 */
public class ArticleSortBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    /**
     * One entry, with ids, title, date and read count as strings and the collect state as an int.
     */
    public static class ListBean {

        public String collectId;
        public int collectStatus;
        public String createDate;
        public String id;
        public String readNum;
        public String title;
    }
}
