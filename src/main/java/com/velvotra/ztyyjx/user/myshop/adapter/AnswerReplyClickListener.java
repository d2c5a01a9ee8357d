/*
 * Click handler bound to one answer row: a click opens the answer reply screen for that answer,
 * started from the context held by the owning StoreAnswerAdapter.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztyyjx.user.myshop.AnswerReplyActivity;

class AnswerReplyClickListener implements View.OnClickListener {
    final StoreAnswerAdapter adapter;
    final StoreAnswer.Answer answer;

    AnswerReplyClickListener(StoreAnswerAdapter adapter, StoreAnswer.Answer answer) {
        this.adapter = adapter;
        this.answer = answer;
    }

    @Override
    public void onClick(View v) {
        AnswerReplyActivity.start(adapter.mContext, answer);
    }
}
