/*
 * First step of the store-order payment: when the Payment returned for the store order is not
 * null, it goes with the chosen payType to the activity's private doPay through callDoPay. A null
 * payment, an API error or a disposal ends the flow silently.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StorePaySubscriber extends BaseObserver<Payment> {

    final StoreSettingActivity activity;
    final String payType;
    StorePaySubscriber(StoreSettingActivity activity, String payType) {
        super();
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(Payment payment) {
        if (payment != null) {
            StoreSettingActivity.callDoPay(activity, payment, payType);
        }
    }

    @Override
    protected void onApiError(ApiException t) {

    }
}
