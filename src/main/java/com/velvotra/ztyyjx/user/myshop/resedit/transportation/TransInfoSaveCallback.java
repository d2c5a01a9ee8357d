/*
 * Handles the save response for transport info: on success it stores the returned info in the
 * static TransTabActivity.transInfo, then asks the activity to reload its first-page summary so
 * the section labels can be refreshed.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class TransInfoSaveCallback extends BaseObserver<ResEditTransInfo> {

    final TransTabActivity activity;

    TransInfoSaveCallback(TransTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {
    }

    @Override
    protected void onApiError(ApiException e) {
        // On an API error only the dialog closes; transInfo and the labels stay as they were.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(ResEditTransInfo o) {
        DialogUtils.dissDialogForLoading();
        TransTabActivity.transInfo = o;
        activity.loadFirstPageInfo();
    }
}
