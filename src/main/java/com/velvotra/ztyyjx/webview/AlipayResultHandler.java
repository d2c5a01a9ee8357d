/*
 * Turns the result map from the Alipay SDK into feedback, where the map arrives on this handler's
 * thread as msg.obj. The status string is first mapped to a small code from 0 to 3, and that code
 * then picks the toast. Success calls paySuccess and code 3 calls payFailed on the owning
 * fragment. Any other status, including a missing one, goes to the default branch.
 */
package com.velvotra.ztyyjx.webview;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

/**
 * 支付宝支付后的返回handler
 */
class AlipayResultHandler extends Handler {
    final CommonWebFragment fragment;

    AlipayResultHandler(CommonWebFragment fragment) {this.fragment=fragment;}

    @Override public void handleMessage(Message msg) {
        // The cast is unchecked: msg.obj must be a Map of strings, as PaymentObserver posts it, or
        // this line throws ClassCastException.
        @SuppressWarnings("unchecked") Map<String, String> payResult=(Map<String, String>) msg.obj;
        // Both start empty, so if the status key is absent the status switch matches nothing and
        // the default toast shows only the result text.
        String resultStatus="";
        String result="";
        // 判断resultStatus 为9000则代表支付成功 成功后发表成功后的消息
        for (String arg : payResult.keySet()) {
            if (TextUtils.equals(arg, "resultStatus")) {
                resultStatus=payResult.get(arg);
            } else if (TextUtils.equals(arg, "result")) {
                result=payResult.get(arg);
            }
        }

        // -1 marks an unrecognised status; for example "5000" leaves pay at -1 and the toast shows
        // "5000" followed by the result text.
        int pay=-1;
        switch (resultStatus) {
            case "9000":// 支付成功
                pay=0;
                break;
            case "6001":// 用户中途取消
                pay=1;
                break;
            case "6002":// 网络连接出错
                pay=2;
                break;
            case "4000":// 4000 订单支付失败
                pay=3;
                break;
        }

        switch (pay) {
            case 0:
                ToastUtil.showOkToast("支付成功");
                fragment.paySuccess();
                break;
            case 1:
                ToastUtil.showWarningToast("用户中途取消");
                break;
            case 2:
                ToastUtil.showWarningToast("网络连接出错");
                break;
            case 3:
                ToastUtil.showWarningToast("4000 订单支付失败");
                fragment.payFailed();
                break;
            default:
                ToastUtil.showInfoToast(resultStatus+result);
                break;
        }

    }
}
