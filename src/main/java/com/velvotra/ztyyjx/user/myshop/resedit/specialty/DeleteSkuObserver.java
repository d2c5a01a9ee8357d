/*
 * Handles the result of a spec delete request for SpecialSkuDetailActivity. Both outcomes dismiss
 * the loading dialog, and only success also shows a confirmation toast and finishes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeleteSkuObserver extends BaseObserver {

    final SpecialSkuDetailActivity activity;

    DeleteSkuObserver(SpecialSkuDetailActivity target) {
        activity = target;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    /**
     * After an API error the observer leaves the activity open and only clears the loading dialog.
     */
    @Override
    protected void onApiError(ApiException apiException) {
    DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object obj) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("删除成功");
    activity.finish();
    }
}
