/*
 * Turns a payment result posted to this handler into user feedback on the store-setting screen.
 * The message object is read as a string map: its "resultStatus" entry picks the branch, and its
 * "result" entry is shown only for codes not listed here. Only code 9000 also sends event 100016
 * on the RxBus and calls the activity's paySuccess.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;
import java.util.Set;

class PayResultHandler extends Handler {
    final StoreSettingActivity activity;

    PayResultHandler(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
            Map<String,String> result = (Map<String,String>)msg.obj;
            String resultStatus = "", memo = "";
            // Keys are scanned instead of read with get, so a missing key simply leaves its value
            // as an empty string, and that reaches the default branch.
            for (String key : (Set<String>) result.keySet()) {
                if (TextUtils.equals(key,"resultStatus")) {
                    resultStatus = result.get(key);
                } else if (TextUtils.equals(key,"result")) {
                    memo = result.get(key);
                }
            }
            switch (resultStatus) {
                case "9000":
                    ToastUtil.showOkToast("支付成功");
                    RxBus.get().send(100016);
                    activity.paySuccess();
                    break;
                case "4000":
                    ToastUtil.showWarningToast("4000 订单支付失败");
                    break;
                case "6001":
                    ToastUtil.showWarningToast("用户中途取消");
                    break;
                case "6002":
                    ToastUtil.showWarningToast("网络连接出错");
                    break;
                default:
                    ToastUtil.showInfoToast(resultStatus + memo);
                    break;
            }
    }
}
