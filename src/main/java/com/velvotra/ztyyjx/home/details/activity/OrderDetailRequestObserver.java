/*
 * Handles the response to a single-order request for the order detail activity. On both error and
 * success it dismisses the loading dialog; only on success does it pass the order to showOrder.
 * Errors show nothing further, and the disposable is ignored.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.SingleOrderBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class OrderDetailRequestObserver extends BaseObserver<SingleOrderBean> {
    final UserOrderDetailActivity activity;

    OrderDetailRequestObserver(UserOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException exception) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(SingleOrderBean data) {
        DialogUtils.dissDialogForLoading();
        activity.showOrder(data);
    }
}
