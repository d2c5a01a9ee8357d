/*
 * One page of the current user's answers. Each ResourceAnswerVo joins the answer text and its
 * author with the question it answers and the resource that question belongs to. All fields are
 * private with getters only, so nothing shown here sets them, and any field never set stays null.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 我的回答(分页)
 */
public class MyAnswer {

    /**
     * There is no hasNextPage here, unlike the other paged beans; getList returns the stored list
     * itself, so changes made through it affect this object.
     */
    private ArrayList<ResourceAnswerVo> list;

    public ArrayList<ResourceAnswerVo> getList() {
        return list;
    }

    public static class ResourceAnswerVo {

        private String content;
        private String createTime;
        private String headimg;
        private String nickname;
        private String questionContent;
        private String resourceCover;
        private String resourceId;
        private String resourceName;
        private String resourceType;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQuestionContent() {
            return questionContent;
        }

        public String getResourceCover() {
            return resourceCover;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getResourceType() {
            return resourceType;
        }
    }
}
