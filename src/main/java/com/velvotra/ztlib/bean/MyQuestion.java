/*
 * One page of the user's questions. Each ResourceDiscussionVo pairs one question (qVo) with its
 * answers (aVos). The question carries the resource it was asked about, and each answer carries
 * its text, the author's nickname and a hide-name flag. All fields are private with getters only,
 * so nothing shown here sets them.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 我的提问(分页)
 */
public class MyQuestion {

    private ArrayList<ResourceDiscussionVo> list;

    public ArrayList<ResourceDiscussionVo> getList() {
        return list;
    }

    /**
     * Shares its name with MyAnswer.ResourceAnswerVo but is a separate, smaller type; write it as
     * MyQuestion.ResourceAnswerVo where both are in scope so the two are not mixed up.
     */
    public static class ResourceAnswerVo {

        private String content;
        private String isHideName;
        private String nickname;

        public String getContent() {
            return content;
        }

        /**
         * isHideName is a String, not a boolean, so its value is whatever text is stored.
         */
        public String getIsHideName() {
            return isHideName;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class ResourceDiscussionVo {

        private ArrayList<ResourceAnswerVo> aVos;
        private ResourceQuestionVo qVo;

        /**
         * Returns the stored list, not a copy; it is null if it was never set.
         */
        public ArrayList<ResourceAnswerVo> getaVos() {
            return aVos;
        }

        public ResourceQuestionVo getqVo() {
            return qVo;
        }
    }

    public static class ResourceQuestionVo {

        private String content;
        private String cover;
        private String createTime;
        private String headimg;
        private String nickname;
        private String resourceId;
        private String resourceType;
        private String title;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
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

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getTitle() {
            return title;
        }
    }
}
