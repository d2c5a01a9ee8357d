/*
 * Sends each debounced click to the comment reply activity's onClick with the clicked view,
 * letting that single activity method decide what to do by view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommentReplyClickListener extends DebouncingOnClickListener {
    final CommentReplyActivity_ViewBinding binding;
    final CommentReplyActivity activity;

    CommentReplyClickListener(CommentReplyActivity_ViewBinding binding, CommentReplyActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
