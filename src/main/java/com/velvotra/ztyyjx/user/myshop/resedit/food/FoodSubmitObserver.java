/*
 * Handles the response to submitting the food edits from FoodTabActivity: success closes the
 * loading dialog, shows a success toast and finishes the screen without setting a result.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodSubmitObserver extends BaseObserver {

    final FoodTabActivity activity;

    FoodSubmitObserver(FoodTabActivity activity) {
        this.activity = activity;
    }

    /**
     * An API error only closes the dialog, so the screen stays open and no message is shown.
     */
    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(Object resEditResPricingBean) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }
}
