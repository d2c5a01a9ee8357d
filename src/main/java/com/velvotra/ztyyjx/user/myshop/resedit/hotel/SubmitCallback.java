/*
 * Closes the loading dialog when a submit request ends, on both success and API error. Success
 * also shows a toast and finishes the first-page activity, while an error leaves it open.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SubmitCallback extends BaseObserver {
    private final FirstPageHotelActivity activity;

    SubmitCallback(FirstPageHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object result) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        // Only the dialog is closed, with no message shown.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
