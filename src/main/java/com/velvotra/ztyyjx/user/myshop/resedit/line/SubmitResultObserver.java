/*
 * Handles the submit-for-check request from FirstPageLineActivity. Both outcomes close the loading
 * dialog opened by submitClick; success also shows a toast and finishes the screen, while an API
 * error leaves the screen open.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SubmitResultObserver extends BaseObserver {
    final FirstPageLineActivity activity;

    SubmitResultObserver(FirstPageLineActivity firstPageLineActivity) {
        activity = firstPageLineActivity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onResult(Object result) {
        // The dialog is dismissed before finish, so it does not stay on screen after the activity
        // closes.
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
