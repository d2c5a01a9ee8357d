/*
 * Handles the save response of the food detail screen. A non-null result replaces the shared
 * FoodTabActivity.foodInfo and shows a success toast. The screen then either moves on to the combo
 * list in step mode or closes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodDetailSaveCallback extends BaseObserver<ResEditFoodInfo> {
    final FoodDetailActivity activity;

    FoodDetailSaveCallback(FoodDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }


    @Override
    protected void onResult(ResEditFoodInfo result) {
        // A null result does nothing: no toast, no navigation, and the stored info stays as
        // before.
        if (result != null) {
            FoodTabActivity.foodInfo = result;
            ToastUtil.showOkToast("保存成功");
            if (activity.isStepMode) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("first", true);
                activity.startActivity(FoodComboListActivity.class, bundle);
            } else {
                activity.finish();
            }

        }
    }

    @Override
    protected void onApiError(ApiException ex) {

    }
}
