/*
 * Reacts to a submitted reply: a non-null result shows a success toast and closes the reply
 * screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AnswerReplyCallback extends BaseObserver<Object> {
    final AnswerReplyActivity activity;

    AnswerReplyCallback(AnswerReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object result) {
        if (result != null) {
            ToastUtil.showOkToast("\u63d0\u4ea4\u6210\u529f");
            activity.finish();
        }
    }

    /**
     * Errors are ignored, so the screen stays open with no message; a null result ends the same
     * way.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
