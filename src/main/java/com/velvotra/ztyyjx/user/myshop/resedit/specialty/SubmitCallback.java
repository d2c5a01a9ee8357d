/*
 * Handles the final submit response for SpecialtyTabActivity. It closes the loading dialog, shows
 * a success toast and finishes the tab screen, whatever the response holds. On an API error only
 * the dialog is closed.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import app.net.BaseObserver;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class SubmitCallback extends BaseObserver {
    final SpecialtyTabActivity activity;

    SubmitCallback(SpecialtyTabActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    /**
     * The observer is raw, so the result arrives as an Object and is never inspected.
     */
    @Override
    protected void onResult(Object o) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("提交成功");
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
