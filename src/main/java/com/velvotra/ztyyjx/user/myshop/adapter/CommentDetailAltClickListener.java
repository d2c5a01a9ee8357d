/*
 * Click handler bound to one comment row: a click opens the comment detail screen for that
 * comment, started from the owning StoreCommentAdapter's context, as CommentDetailClickListener
 * does.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztyyjx.user.myshop.CommentDetailActivity;

class CommentDetailAltClickListener implements View.OnClickListener {
    final StoreCommentAdapter adapter;
    final StoreComment.Comment comment;

    CommentDetailAltClickListener(StoreCommentAdapter adapter, StoreComment.Comment comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    public void onClick(View v) {
        CommentDetailActivity.start(adapter.mContext, comment);
    }
}
