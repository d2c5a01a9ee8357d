/*
 * Handles the final transport submission response: the loading dialog is dismissed on both success
 * and API error, and only a success shows a toast and closes TransTabActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SubmitCallback extends BaseObserver {

    final TransTabActivity activity;

    SubmitCallback(TransTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object o) {
        DialogUtils.dissDialogForLoading();
        // The toast reads submission successful.
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }
}
