/*
 * Copies the apply status and QR code from the desk QR response into DeskAndCodeActivity fields,
 * where other code in that activity can read them.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.DeskQrcodeBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeskQrcodeObserver extends BaseObserver<DeskQrcodeBean> {
    final DeskAndCodeActivity activity;

    DeskQrcodeObserver(DeskAndCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(DeskQrcodeBean deskQrcodeBean) {
        activity.status = deskQrcodeBean.applyStatus;
        activity.qrcode = deskQrcodeBean.qrCode;
    }

    /**
     * Errors are ignored, so both fields keep whatever values they held before.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
