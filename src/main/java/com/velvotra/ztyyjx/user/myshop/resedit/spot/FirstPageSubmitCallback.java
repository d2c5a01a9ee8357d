/*
 * Closes the loading dialog when a submit request ends, whether it fails with an API error or
 * succeeds. On success it also shows a confirmation toast and finishes the activity. It extends
 * the raw BaseObserver type, so the reply arrives as a plain Object and is never examined.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 提交回调
 */
class FirstPageSubmitCallback extends BaseObserver {

    final FirstPageSpotActivity activity;

    FirstPageSubmitCallback(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object o) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
