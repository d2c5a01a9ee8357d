/*
 * Closes the loading dialog when a store info request returns a result or fails with an API error.
 * The result is ignored, and disposal does nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreBaseInfoDismissObserver extends BaseObserver<Object> {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoDismissObserver(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object o) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
}
