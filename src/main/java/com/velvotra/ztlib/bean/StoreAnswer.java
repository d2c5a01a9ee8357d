/*
 * Page of shop questions and answers. The page itself is not Serializable, but each Answer is, so
 * a single entry can be passed on its own.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 店铺问答(分页)
 */
public class StoreAnswer {

    private ArrayList<Answer> list;
    private boolean hasNextPage;

    public ArrayList<Answer> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class Answer implements Serializable {

        private String answerContent;
        private String content;
        private String createTime;
        /**
         * An int, so a missing id reads as 0 rather than null.
         */
        private int id;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }
    }
}
