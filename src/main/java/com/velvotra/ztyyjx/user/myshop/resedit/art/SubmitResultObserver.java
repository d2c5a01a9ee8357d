/*
 * Handles the response to submitting the artwork tab screen. The loading dialog is closed either
 * way, and a success also shows a 提交成功 ("submitted") toast and closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Declared with the raw BaseObserver type, so onResult receives a plain Object, which is not
 * inspected.
 */
class SubmitResultObserver extends BaseObserver {
    final ArtProductionTabActivity activity;

    SubmitResultObserver(ArtProductionTabActivity artProductionTabActivity) {
        this.activity = artProductionTabActivity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object t) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        // No result code is set before finishing, unlike AddArtistObserver, which sets RESULT_OK.
        this.activity.finish();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
