/*
 * Finishes the comment-and-answer activity it was built with whenever the view it is attached to
 * is clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class CommentAnswerBackClickListener implements View.OnClickListener {
    final ComentAndAnswerActivity activity;

    CommentAnswerBackClickListener(ComentAndAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
