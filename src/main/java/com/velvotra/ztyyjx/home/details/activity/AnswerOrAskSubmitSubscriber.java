/*
 * Reuses the answer submission handling for a question and changes only the success toast text.
 */
package com.velvotra.ztyyjx.home.details.activity;

/**
 * 提交提问：成功后返回 RESULT_OK，上一页据此刷新
 */
class AnswerOrAskSubmitSubscriber extends AnswerOrAskSubmitObserver {

    AnswerOrAskSubmitSubscriber(AnswerOrAskActivity activity) {
        super(activity, "提问成功");
    }
}
