/*
 * Page of shop reviews: a Comment list plus a next-page flag. Each Comment carries the reviewer's
 * name and head image, text, star rating, images, reply, and the order, product and resource it
 * refers to. Comments are Serializable while the page is not, and every field is read-only.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 店铺评价(分页)
 */
public class StoreComment {

    private ArrayList<Comment> list;
    private boolean hasNextPage;

    public ArrayList<Comment> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class Comment implements Serializable {

        private String content;
        private String createTime;
        private String headImg;
        private String id;
        /**
         * getImgs returns this array itself, so writes through it change the comment; it is null
         * when no images were set.
         */
        private String[] imgs;
        /**
         * A primitive int flag, so an unset value reads as 0.
         */
        private int isHide;
        private String nickName;
        private String orderNo;
        private String productName;
        private String replyContent;
        private String resourceName;
        /**
         * The star rating is kept as a string, not a number.
         */
        private String star;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getId() {
            return id;
        }

        public String[] getImgs() {
            return imgs;
        }

        public int getIsHide() {
            return isHide;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getProductName() {
            return productName;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getStar() {
            return star;
        }
    }
}
