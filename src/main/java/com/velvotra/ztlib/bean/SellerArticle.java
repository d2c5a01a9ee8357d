/*
 * Page of shop articles whose public fields hold the rows and a flag for whether another page
 * exists; each row keeps its read count as a string.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺文章(分页)
 */
public class SellerArticle {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public String articleId;
        public String cover;
        public String createTime;
        public String id;
        public String readNum;
        public String shopId;
        public String title;
    }
}
