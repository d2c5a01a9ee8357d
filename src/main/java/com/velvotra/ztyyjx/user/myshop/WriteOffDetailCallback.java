/*
 * Handles the write-off detail request for the store page: either outcome closes the loading
 * dialog, an error shows a failure toast, and a non-null order opens HexiaoDetailActivity.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class WriteOffDetailCallback extends BaseObserver<ResourcesOrder.Order> {
    final StoreManagementActivity activity;

    WriteOffDetailCallback(StoreManagementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showErrorToast("核销详情获取失败");
    }

    @Override
    protected void onResult(ResourcesOrder.Order order) {
        DialogUtils.dissDialogForLoading();
        if (order != null) {
            HexiaoDetailActivity.start(this.activity, order);
            // The store activity finishes after starting the detail screen, so back navigation
            // does not return to it; a null order leaves it open.
            this.activity.finish();
        }
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
