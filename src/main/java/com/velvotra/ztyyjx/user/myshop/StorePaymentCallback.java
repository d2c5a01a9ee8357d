/*
 * Receives the payment details for an order and passes them, along with the pay type given at
 * construction, to the activity's payOrder.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 收到支付信息后发起支付
 */
class StorePaymentCallback extends BaseObserver<Payment> {
    final StoreManagementActivity activity;
    final String payType;

    StorePaymentCallback(StoreManagementActivity activity, String s) {
        super();
        this.activity = activity;
        this.payType = s;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        Log.e("StoreManagementActivity", apiException.toString());
    }

    @Override
    protected void onResult(Payment payment) {
        // A null payment or an API error stops the flow here; the error is only logged, and
        // nothing is shown to the user.
        if (payment != null) {
            this.activity.payOrder(payment, payType);
        }
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
