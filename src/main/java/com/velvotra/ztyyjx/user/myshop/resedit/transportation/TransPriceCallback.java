/*
 * Handles the response to saving transport prices, and closes the loading dialog on both success
 * and error. On success the result replaces the shared TransTabActivity.transInfo; the screen then
 * goes on to TransRuleActivity with first set to true when isFirst is set, and otherwise finishes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

class TransPriceCallback extends BaseObserver<ResEditTransInfo> {
    TransPriceCallback(TransPriceActivity activity) {
        this.activity = activity;
    }

    final TransPriceActivity activity;

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException ex) {
        // On error only the loading dialog is closed; the screen stays open and transInfo is left
        // unchanged.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ResEditTransInfo resEditTransInfo) {
        DialogUtils.dissDialogForLoading();
        // Stored before navigating or finishing, so anything that reads TransTabActivity.transInfo
        // afterwards sees this response.
        TransTabActivity.transInfo = resEditTransInfo;
        if (activity.isFirst) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("first", true);
            activity.startActivity(TransRuleActivity.class, bundle);
        } else {
            activity.finish();
        }
    }
}
