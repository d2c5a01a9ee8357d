/*
 * Handles the save response of the rule screen. It hides the loading dialog and stores the result
 * as the shared FoodTabActivity.foodInfo. It then either opens DeskAndCodeActivity during first
 * setup or closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ResEditFoodInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodRuleSaveCallback extends BaseObserver<ResEditFoodInfo> {
    final FoodRuleActivity activity;

    FoodRuleSaveCallback(FoodRuleActivity activity) {

        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditFoodInfo result) {
        DialogUtils.dissDialogForLoading();
        // There is no null check here, so whatever arrives, even null, replaces the shared info
        // before navigation.
        FoodTabActivity.foodInfo = result;
        if (activity.isFirstSetup) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("first", true);
            activity.startActivity(DeskAndCodeActivity.class, bundle);

        } else {
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException ex) {
        // On error only the loading dialog is hidden, and the screen stays open for another
        // attempt.
        DialogUtils.dissDialogForLoading();
    }
}
