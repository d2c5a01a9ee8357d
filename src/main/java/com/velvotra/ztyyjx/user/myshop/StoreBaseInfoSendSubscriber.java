/*
 * Handles the reply to a send request from the store info page. Success and API errors both close
 * the loading dialog, and only success shows the OK toast.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreBaseInfoSendSubscriber extends BaseObserver {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoSendSubscriber(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(Object data) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("发送成功");
    }

    @Override
    protected void onApiError(ApiException e) {
        // The loading dialog is closed on error as well, so it is not left on screen.
        DialogUtils.dissDialogForLoading();
    }
}
