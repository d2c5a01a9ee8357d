/*
 * Takes the server's order response and starts payment through the channel named by the Payment. A
 * payway of "1" runs the Alipay SDK on a new thread and posts its result map to the fragment's
 * mainHandler. Any other payway builds a WeChat PayReq from the response and sends it through the
 * app-wide IWXAPI. A null response or an API error starts no payment and shows nothing.
 */
package com.velvotra.ztyyjx.webview;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * 支付生成订单的请求观察者
 */
class PaymentObserver extends BaseObserver<PayResponse> {
    final CommonWebFragment fragment;
    final Payment payment;

    PaymentObserver(CommonWebFragment fragment, Payment payment) {
        this.fragment=fragment;
        this.payment=payment;
    }

    @Override protected void onResult(PayResponse response) {
        if (response != null) {
            if ("1".equals(payment.payway)) {//阿里支付
                // payV2 blocks until the payment screen finishes, so it runs on its own thread;
                // the result reaches the UI side only through the handler message.
                Runnable payRunnable=() -> {
                    PayTask alipay=new PayTask(fragment.getActivity());
                    Map<String, String> result=alipay.payV2(response.payInfo, true);
                    Message msg=new Message();
                    // what=1 tags the message for the handler; obj carries the result map that
                    // AlipayResultHandler casts back.
                    msg.what=1;
                    msg.obj=result;
                    fragment.mainHandler.sendMessage(msg);
                };
                Thread payThread=new Thread(payRunnable);
                payThread.start();
            } else {//微信支付
                // Every PayReq field, including sign, is copied straight from the server response;
                // nothing is computed or checked here.
                IWXAPI api=GlobalApplication.wxApi;
                PayReq request=new PayReq();
                request.appId=response.getAppid();
                request.partnerId=response.getPartnerid();
                request.prepayId=response.getPrepayid();
                request.packageValue=response.getPkg();
                request.nonceStr=response.getNoncestr();
                request.timeStamp=response.getTimestamp();
                request.sign=response.getSign();
                api.sendReq(request);
            }
        }
    }

    @Override protected void onApiError(ApiException error) {

    }

    @Override protected void onDisposable(Disposable d) {

    }
}
