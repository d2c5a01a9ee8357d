/*
 * Handles the save response of the base-info screen. A non-null result replaces the shared
 * FoodTabActivity.foodInfo and the screen's storeId, and a success toast is shown. On the first
 * pass through setup it posts a bus event and opens the food detail screen; otherwise it closes
 * the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodSaveCallback extends BaseObserver<ResEditFoodInfo> {
    final FoodBaseInfoActivity activity;

    FoodSaveCallback(FoodBaseInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditFoodInfo result) {
        DialogUtils.dissDialogForLoading();
        if (result != null) {
            FoodTabActivity.foodInfo = result;
            // storeId takes the returned id as text, so for example 57 becomes "57".
            activity.storeId = result.id + "";
            ToastUtil.showOkToast("保存成功");

            if (activity.first) {
                // broadcast the saved-info event to bus subscribers
                RxBus.get().send(1013);
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_page_state", true);
                activity.startActivity(FoodDetailActivity.class, bundle);
            } else {
                activity.finish();
            }
        }
    }

    @Override
    protected void onApiError(ApiException ex) {
        // Only the loading dialog is hidden on error, and storeId and the shared info keep their
        // previous values.
        DialogUtils.dissDialogForLoading();
    }
}
