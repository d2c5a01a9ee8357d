/*
 * Saves the fetched VIP price into StoreManagementActivity.vipPrice; a null response keeps the
 * previous value and an error is only logged.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.VipPrice;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreVipPriceCallback extends BaseObserver<VipPrice> {
    final StoreManagementActivity activity;

    StoreVipPriceCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("StoreManagementActivity", e.toString());
    }

    @Override
    protected void onResult(VipPrice vipPrice) {
        if (vipPrice != null) {
            activity.vipPrice = vipPrice;
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
