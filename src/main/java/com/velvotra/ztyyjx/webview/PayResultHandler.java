/*
 * Reads the payment result map posted by PayCallback's worker thread and turns its resultStatus
 * into a toast. Status 9000 also calls paySuccess, and 4000 also calls payFailed. 6001 and 6002
 * only show a warning. Any other status shows the status followed by the result text.
 */
package com.velvotra.ztyyjx.webview;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

class PayResultHandler extends Handler {

    final CommonWebActivity activity;

    PayResultHandler(CommonWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        Map<String, String> payResult = (Map<String, String>) msg.obj;
        String resultStatus = "";
        String result = "";
        // Keys other than resultStatus and result are ignored. For example, resultStatus "8000"
        // with result "abc" reaches the default branch and shows "8000abc".
        for (String key : payResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = payResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = payResult.get(key);
            }
        }
        switch (resultStatus) {
            case "9000":
                ToastUtil.showOkToast("支付成功");
                activity.paySuccess();
                break;
            case "4000":
                ToastUtil.showWarningToast("4000 订单支付失败");
                activity.payFailed();
                break;
            case "6001":
                ToastUtil.showWarningToast("用户中途取消");
                break;
            case "6002":
                ToastUtil.showWarningToast("网络连接出错");
                break;
            default:
                ToastUtil.showInfoToast(resultStatus + result);
                break;
        }
    }
}
