/*
 * Takes the payment parameters returned by the dopay request and hands them to a payment SDK. When
 * payType is "1", Alipay's PayTask runs on a new thread, and its result map is posted to the
 * activity's handler as a Message whose what is activity.payMessageWhat. Any other payType fills a
 * WeChat PayReq and sends it through GlobalApplication.wxApi. Both branches then dismiss
 * activity.dialog, so that dialog must already exist when the result arrives.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

class PayResultSubscriber extends BaseObserver<PayResponse> {

    final StoreSettingActivity activity;

    final String payType;
    PayResultSubscriber(StoreSettingActivity activity, String payType) {
        super();
        this.activity = activity;
        this.payType = payType;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(PayResponse payInfo) {
        // Only "1" selects Alipay; every other value, including null and the "4" the dialog starts
        // with, goes to WeChat.
        if ("1".equals(payType)) {
            //开启子线程-支付宝
            final Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(activity.getActivity());
                Map<String, String> result = alipay.payV2(payInfo.payInfo, true);
                Message msg = new Message();
                msg.what = activity.payMessageWhat;
                msg.obj = result;
                activity.handler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } else {
            //微信支付
            PayReq payReq = new PayReq();

            payReq.appId = payInfo.getAppid();
            payReq.partnerId = payInfo.getPartnerid();
            payReq.prepayId = payInfo.getPrepayid();
            payReq.packageValue = payInfo.getPkg();
            payReq.nonceStr = payInfo.getNoncestr();
            payReq.timeStamp = payInfo.getTimestamp();
            payReq.sign = payInfo.getSign();
            GlobalApplication.wxApi.sendReq(payReq);
        }
        // Runs as soon as the thread starts or the WeChat request is sent, not when payment
        // completes.
        activity.dialog.dismiss();
    }

    @Override
    protected void onApiError(ApiException t) {

    }
}
