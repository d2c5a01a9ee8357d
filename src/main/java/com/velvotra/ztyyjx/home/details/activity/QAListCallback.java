/*
 * Handles the Q&A list request. The loading dialog is dismissed on both success and failure, and a
 * successful QAListBean is passed to the activity's showList.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.QAListBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class QAListCallback extends BaseObserver<QAListBean> {
    private final QADetailActivity activity;

    QAListCallback(QADetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(QAListBean o) {
        // The dialog is closed before the list is drawn, so it is gone even if showList throws.
        DialogUtils.dissDialogForLoading();
        activity.showList(o);
    }
}
