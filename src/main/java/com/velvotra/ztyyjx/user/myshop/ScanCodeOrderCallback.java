/*
 * Receives the order fetched after a scan and moves on to its detail screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ScanCodeOrderCallback extends BaseObserver<ResourcesOrder.Order> {

    final ScanCodeActivity activity;

    ScanCodeOrderCallback(ScanCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        // Both the error and the result paths dismiss the loading dialog first, so it closes
        // whether the request fails or succeeds.
        DialogUtils.dissDialogForLoading();
        ToastUtil.showErrorToast("核销详情获取失败");
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResourcesOrder.Order order) {
        DialogUtils.dissDialogForLoading();
        // A null order leaves the scan screen open with no message; otherwise the detail screen
        // starts and this screen finishes.
        if (order != null) {
            HexiaoDetailActivity.start(activity,order);
            activity.finish();
        }
    }
}
