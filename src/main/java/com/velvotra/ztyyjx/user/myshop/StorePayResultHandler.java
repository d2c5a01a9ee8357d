/*
 * Turns an Alipay result map into a toast. On success, it also sends an RxBus event and calls the
 * activity's paySuccess.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.Map;
import java.util.Set;

class StorePayResultHandler extends Handler {
    final StoreManagementActivity activity;

    StorePayResultHandler(StoreManagementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        Map map = (Map) message.obj;
        String resultStatus = "";
        String result = "";
        // Only the resultStatus and result keys are read; a missing key leaves that value as an
        // empty string.
        for (String key : (Set<String>) map.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = (String) map.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = (String) map.get(key);
            }
        }
        int status = -1;
        // Known codes map to a local status: 9000 to 0, 6001 to 1, 6002 to 2 and 4000 to 3; any
        // other code stays at -1.
        switch (resultStatus) {
            case "6001":
                status = 1;
                break;
            case "6002":
                status = 2;
                break;
            case "9000":
                status = 0;
                break;
            case "4000":
                status = 3;
                break;
            default:
                break;
        }
        switch (status) {
            case 0:
                ToastUtil.showOkToast("支付成功");
                // Success is the only status that notifies other components and the activity;
                // every failure only shows a warning.
                RxBus.get().send(100016);
                this.activity.paySuccess();
                return;
            case 1:
                ToastUtil.showWarningToast("用户中途取消");
                return;
            case 2:
                ToastUtil.showWarningToast("网络连接出错");
                return;
            case 3:
                ToastUtil.showWarningToast("4000 订单支付失败");
                return;
            default:
                // An unlisted or empty status shows the raw status and result joined with no
                // separator.
                ToastUtil.showInfoToast(resultStatus + result);
                return;
        }
    }
}
