/*
 * Starts the client-side payment once the server returns order data for a Payment. Payway "1" runs
 * PayTask.payV2 on a new thread and posts its result map to the activity's mHandler as a what=1
 * message. Any other payway builds a PayReq from the response and sends it via
 * GlobalApplication.wxApi. A null response, API errors and disposal are all ignored.
 */
package com.velvotra.ztyyjx.webview;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

class PayCallback extends BaseObserver<PayResponse> {

    final CommonWebActivity activity;
    final Payment payment;

    PayCallback(CommonWebActivity activity, Payment payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @Override
    protected void onResult(PayResponse payResponse) {
        if (payResponse != null) {
            if ("1".equals(payment.payway)) {
                // This runnable runs on a worker thread. Its result map is therefore handed to
                // mHandler rather than acted on here, so PayResultHandler reacts to it.
                Runnable payRunnable = () -> {

                    PayTask alipay = new PayTask(activity.getActivity());
                    String payInfo = payResponse.payInfo;
                    Map<String, String> result = alipay.payV2(payInfo, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    activity.mHandler.sendMessage(msg);
                };
                new Thread(payRunnable).start();
            } else {
                // Each PayReq field is filled from the matching PayResponse getter. Note that
                // getPkg goes into packageValue.
                PayReq req = new PayReq();
                req.appId = payResponse.getAppid();
                req.partnerId = payResponse.getPartnerid();
                req.prepayId = payResponse.getPrepayid();
                req.packageValue = payResponse.getPkg();
                req.nonceStr = payResponse.getNoncestr();
                req.timeStamp = payResponse.getTimestamp();
                req.sign = payResponse.getSign();
                GlobalApplication.wxApi.sendReq(req);//调起api
            }
        }
    }

    @Override
    protected void onApiError(ApiException error) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
