/*
 * An answer to a question: the question id, the answer text and an int anonymity flag, each
 * reached through a getter and a setter.
 */
package com.velvotra.ztlib.bean;

public class answerForm {

    /**
     * questionId : 21
     * content : 呵呵哒答案啦啦啦
     * isHideName : 1
     */

    private int questionId;
    private String content;
    /**
     * An int flag, 1 in the sample. It reads 0 when never set.
     */
    private int isHideName;

    public String getContent() {
        return content;
    }

    public int getIsHideName() {
        return isHideName;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIsHideName(int isHideName) {
        this.isHideName = isHideName;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }
}
