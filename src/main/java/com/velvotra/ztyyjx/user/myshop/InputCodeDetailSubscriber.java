/*
 * Handles the reply to a request for an order's verification details, as an observer attached to
 * that request. On an API error it shows an error toast. On a non-null order it opens
 * HexiaoDetailActivity and closes the code input screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class InputCodeDetailSubscriber extends BaseObserver<ResourcesOrder.Order> {

    final InputCodeActivity activity;

    InputCodeDetailSubscriber(InputCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("核销详情获取失败");
    }

    @Override
    protected void onResult(final ResourcesOrder.Order data) {
        // A null order is silently ignored, so the input screen stays open and no message is
        // shown.
        if (data == null) {
            return;
        }
        // The detail screen is started before finish(), so it replaces the input screen and
        // pressing back does not return to the code entry.
        HexiaoDetailActivity.start(activity, data);
        activity.finish();
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
