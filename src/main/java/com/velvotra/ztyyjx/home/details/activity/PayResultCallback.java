/*
 * Handles the server's pay response for an order. On success it passes the payment data to one of
 * two SDKs: Alipay, run on a background thread, or the WeChat API. An API error is shown as a
 * toast. The Alipay result comes back to the activity as a Message on its mHandler, so that
 * handler must exist before payment starts.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.velvotra.ztlib.bean.PayResponse;
import com.velvotra.ztlib.bean.Payment;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

class PayResultCallback extends BaseObserver<PayResponse> {
  final UserOrderDetailActivity activity;
  final Payment payment;

  PayResultCallback(UserOrderDetailActivity activity, Payment payment) {
    super();
    this.activity = activity;
    this.payment = payment;

  }

  @Override
  protected void onApiError(ApiException e) {
    ToastUtil.showErrorToast(e.getMsg());
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onResult(PayResponse response) {

    // A null response does nothing, so no payment screen opens.
    if (response == null) return;
    if ("1".equals(payment.payway)) {
      //支付宝支付
      Runnable payRunnable = () -> {

        PayTask alipay = new PayTask(activity.getActivity());

        // payV2 is a blocking call, which is why it runs on its own Thread. The result map is
        // posted back with what set to activity.pageIndex, and the activity's handler reads it
        // there.
        Map<String, String> result = alipay.payV2(response.payInfo, true);
        Message msg = new Message();
        msg.what = activity.pageIndex;
        msg.obj = result;
        activity.mHandler.sendMessage(msg);

      };
      new Thread(payRunnable).start();

    } else {
      // Any payway other than "1" goes to WeChat. Each PayReq field is copied from the response as
      // the server built it, and the sign must match exactly these values.
      PayReq req = new PayReq();
      req.appId = response.getAppid();
      req.partnerId = response.getPartnerid();
      req.prepayId = response.getPrepayid();
      req.packageValue = response.getPkg();
      req.nonceStr = response.getNoncestr();
      req.timeStamp = response.getTimestamp();
      req.sign = response.getSign();
      GlobalApplication.wxApi.sendReq(req);
    }

  }
}
