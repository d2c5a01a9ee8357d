/*
 * Handles the response to submitting a comment reply: a non-null body shows the submit-succeeded
 * toast and closes the reply activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 回复评论
 */
class CommentReplySubmitCallback extends BaseObserver<Object> {
    final CommentReplyActivity activity;

    CommentReplySubmitCallback(CommentReplyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onResult(Object obj) {
        // A null body or an API error leaves the activity open and shows no message.
        if (obj != null) {
            ToastUtil.showOkToast("提交成功");
            this.activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException apiException) {
    }


    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
