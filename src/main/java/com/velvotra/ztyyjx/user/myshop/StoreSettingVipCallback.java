/*
 * Decides from the fetched VIP status whether to create a VIP order on the store-setting screen;
 * API errors are ignored with no message.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.Vip;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreSettingVipCallback extends BaseObserver<Vip> {
    final StoreSettingActivity activity;

    StoreSettingVipCallback(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(Vip data) {
        if (data != null) {
            if (data.getIsPay() == 1) {
                // A paid membership whose current time has reached its expiry counts as lapsed and
                // is reordered like an unpaid one; for example, currentTime 200 and expireTime 200
                // creates an order.
                if (data.getCurrentTime() >= data.getExpireTime()) {
                    // Creating an order needs vipPrice; while it is null, nothing happens and no
                    // message is shown.
                    if (activity.vipPrice != null) {
                        activity.createOrder(activity.vipPrice);
                    }
                }else {
                    ToastUtil.showInfoToast("您已经是VIP会员");
                }
            } else {
                if (activity.vipPrice != null) {
                    activity.createOrder(activity.vipPrice);
                }
            }
        } else {
            ToastUtil.showWarningToast("VIP信息为空");
        }
    }
}
