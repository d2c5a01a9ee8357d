/*
 * One page of the user's reviews; each item holds the review text, its images, a star rating, and
 * the resource and product it was left on.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价(分页)
 */
public class MyCommentListBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public String content;
        public String createTime;
        public String del;
        public String headImg;
        public String id;
        public ArrayList<String> imgs;
        public String nickName;
        public String payPrice;
        public String productName;
        public String resourceCover;
        public String resourceId;
        public String resourceName;
        public String resourceType;
        /**
         * star is a float, so fractional ratings such as 4.5 are kept; an unset value reads 0.
         */
        public float star;
    }
}
