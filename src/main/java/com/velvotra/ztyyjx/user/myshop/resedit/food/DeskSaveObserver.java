/*
 * Handles the response to saving a desk from AddOrEditDeskActivity: success closes the loading
 * dialog, shows a success toast, returns RESULT_OK and finishes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeskSaveObserver extends BaseObserver {

    final AddOrEditDeskActivity activity;

    DeskSaveObserver(AddOrEditDeskActivity activity) {
        this.activity = activity;
    }

    /**
     * An API error only closes the dialog, leaving the screen open with no message shown.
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
        ToastUtil.showOkToast("保存成功");
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
