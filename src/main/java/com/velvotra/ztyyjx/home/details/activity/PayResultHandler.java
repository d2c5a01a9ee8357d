/*
 * Turns a pay result map delivered through a Handler message into user feedback. It pulls
 * "resultStatus" and "result" from the map, maps known status codes to a small internal code, and
 * shows a toast for each case. On success it also broadcasts an RxBus event and calls the
 * activity's paySuccess.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;

class PayResultHandler extends Handler {
    private final UserOrderDetailActivity activity;

    PayResultHandler(UserOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> result = (Map<String, String>) msg.obj;
        // Both values start empty, so a map with neither key falls through to the default branch.
        String resultStr = "";
        String resultStatus = "";
        for (String key : result.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = result.get(key);
            } else if (TextUtils.equals(key, "result")) {
                resultStr = result.get(key);
            }
        }
        int status = -1;
        // Status codes are compared as exact strings. For example "6001" sets status 1 and shows a
        // cancel warning, while any code not listed sets -1.
        switch (resultStatus) {
            case "9000"://订单支付成功
                status = 0;
                break;
            case "4000"://订单支付失败
                status = 3;
                break;
            case "6001"://用户中途取消
                status = 1;
                break;
            case "6002"://网络连接出错
                status = 2;
                break;
            default:
                status = -1;
                break;
        }
        switch (status) {
            case 0:
                ToastUtil.showOkToast("支付成功");
                // The event code 100016 goes out before paySuccess finishes the activity, so
                // subscribers hear of the payment even though this screen closes.
                RxBus.get().send(100016);
                activity.paySuccess();
                break;
            case 1:
                ToastUtil.showWarningToast("用户中途取消");
                break;
            case 2:
                ToastUtil.showWarningToast("网络连接出错");
                break;
            case 3:
                ToastUtil.showWarningToast("4000 订单支付失败");
                break;
            default:
                // For unknown codes the raw status and result text are joined with no separator
                // and shown as they are.
                ToastUtil.showInfoToast(resultStatus + resultStr);
                break;
        }
    }
}
