/*
 * Forwards debounced clicks on views bound for AnswerReplyActivity to its onClick method.
 * DebouncingOnClickListener ignores repeat taps until its reset runs on the main thread.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnswerReplyClickListener extends DebouncingOnClickListener {
    final AnswerReplyActivity_ViewBinding binding;
    final AnswerReplyActivity activity;

    AnswerReplyClickListener(AnswerReplyActivity_ViewBinding binding, AnswerReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
