/*
 * Starts payment once the order response arrives: payType "1" runs the Alipay flow, and any other
 * value sends a WeChat pay request built from the response fields. The Alipay result does not come
 * back here; it is posted as a Message to the activity's messageHandler.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Message;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 根据下单结果调起支付宝或微信支付
 */
class StorePayResponseCallback extends BaseObserver<PayResponse> {
    final StoreManagementActivity activity;
    final String payType;

    StorePayResponseCallback(StoreManagementActivity activity, String s) {
        super();
        this.activity = activity;
        this.payType = s;
    }

    @Override
    protected void onResult(PayResponse payResponse) {
        if ("1".equals(this.payType)) {
            // PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread and
            // hands its result map back through the handler.
            Runnable runnable = () -> {
                Map<String, String> payV2 = new PayTask(this.activity.getActivity()).payV2(payResponse.payInfo, true);
                Message message = new Message();
                // message.what carries the activity's pageNum value, and obj carries the result
                // map.
                message.what = this.activity.pageNum;
                message.obj = payV2;
                this.activity.messageHandler.sendMessage(message);
            };
            new Thread(runnable).start();
        } else {
            PayReq payReq = new PayReq();
            payReq.appId = payResponse.getAppid();
            payReq.partnerId = payResponse.getPartnerid();
            payReq.prepayId = payResponse.getPrepayid();
            payReq.packageValue = payResponse.getPkg();
            payReq.nonceStr = payResponse.getNoncestr();
            payReq.timeStamp = payResponse.getTimestamp();
            payReq.sign = payResponse.getSign();
            GlobalApplication.wxApi.sendReq(payReq);
        }
        // In both branches, the VIP dialog is dismissed right after payment starts, without
        // waiting for the outcome.
        this.activity.vipDialog.dismiss();
    }

    @Override
    protected void onApiError(ApiException apiException) {
        Log.e("StoreManagementActivity", apiException.toString());
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
