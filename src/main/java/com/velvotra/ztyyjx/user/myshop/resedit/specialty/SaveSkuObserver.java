/*
 * Completes a spec save for SpecialSkuDetailActivity. Either outcome clears the loading dialog,
 * and only a successful response shows the saved toast and finishes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SaveSkuObserver extends BaseObserver {

    final SpecialSkuDetailActivity activity;

    SaveSkuObserver(SpecialSkuDetailActivity target) {
        activity = target;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Object obj) {
        // The response body is ignored, because reaching onResult is enough to count as a
        // successful save.
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("保存成功");
        activity.finish();
    }
}
