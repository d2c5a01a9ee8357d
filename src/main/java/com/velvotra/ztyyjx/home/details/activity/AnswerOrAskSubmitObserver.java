/*
 * Handles the server reply to an answer submission. On success it dismisses the loading dialog,
 * shows the success toast, sets RESULT_OK and finishes the activity. On an API error it dismisses
 * the dialog, toasts the server message and leaves the screen open.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 提交回答：成功后返回 RESULT_OK，上一页据此刷新
 */
class AnswerOrAskSubmitObserver extends BaseObserver<String> {
    final AnswerOrAskActivity activity;
    private final String done;

    AnswerOrAskSubmitObserver(AnswerOrAskActivity activity) {
        this(activity, "回答成功");
    }

    /**
     * done is the toast text shown on success; the one-argument constructor supplies the answer
     * message, and subclasses pass their own.
     */
    AnswerOrAskSubmitObserver(AnswerOrAskActivity activity, String done) {
        this.activity = activity;
        this.done = done;
    }

    @Override
    protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast(done);
        // The result code must be set before finish for the calling page to receive it.
        activity.setResult(AnswerOrAskActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showErrorToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
