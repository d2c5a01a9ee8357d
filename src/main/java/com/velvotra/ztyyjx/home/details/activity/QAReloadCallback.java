/*
 * Callback for a Q&A request whose response body is ignored. Either way it dismisses the loading
 * dialog, and on success it calls the activity's initSystemBar.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class QAReloadCallback extends BaseObserver {
    private final QADetailActivity activity;

    QAReloadCallback(QADetailActivity activity) {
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
        // The raw BaseObserver type means the result arrives as Object and is never read.
        DialogUtils.dissDialogForLoading();
        activity.initSystemBar();
    }
}
