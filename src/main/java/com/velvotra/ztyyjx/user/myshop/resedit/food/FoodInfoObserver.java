/*
 * Stores the fetched food info in the static FoodTabActivity.foodInfo and only then starts the
 * summary load, so foodInfo is already set when loadFirstPageInfo runs.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodInfoObserver extends BaseObserver<ResEditFoodInfo> {
    final FoodTabActivity activity;

    FoodInfoObserver(FoodTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditFoodInfo resEditFoodInfo) {
        DialogUtils.dissDialogForLoading();
        FoodTabActivity.foodInfo = resEditFoodInfo;
        activity.loadFirstPageInfo();
    }

    /**
     * On an API error the summary load is never started, so the section labels are not refreshed.
     */
    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
