/*
 * Stores the fetched VIP price on the activity and then asks it to check VIP status; a null result
 * or an API error ends the flow without any message.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.VipPrice;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreSettingVipPriceCallback extends BaseObserver<VipPrice> {
    final StoreSettingActivity activity;

    StoreSettingVipPriceCallback(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(VipPrice vipPrice) {
        if (vipPrice != null) {
            // Set before checkVipStatus runs, since StoreSettingVipCallback creates an order only
            // when activity.vipPrice is non-null.
            activity.vipPrice = vipPrice;
            activity.checkVipStatus();
        }
    }
}
