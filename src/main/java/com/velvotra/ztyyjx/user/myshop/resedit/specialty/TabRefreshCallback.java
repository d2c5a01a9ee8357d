/*
 * Replaces the shared SpecialtyTabActivity.preInfo with the response and then asks the activity to
 * reload its first page. On an API error it only closes the loading dialog.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

class TabRefreshCallback extends BaseObserver<ResEditPreInfo> {
    final SpecialtyTabActivity activity;

    TabRefreshCallback(SpecialtyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditPreInfo t) {
        DialogUtils.dissDialogForLoading();
        // The record is stored before loadFirstPage runs, so that call sees the new preInfo rather
        // than the old one.
        SpecialtyTabActivity.preInfo = t;
        activity.loadFirstPage();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
