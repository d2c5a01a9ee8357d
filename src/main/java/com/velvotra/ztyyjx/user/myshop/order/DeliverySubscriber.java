/*
 * Handles the result of the order delivery request for OrderDeliveryActivity. An API error shows a
 * failure toast. A non-null result shows a success toast, sets RESULT_OK, broadcasts an RxBus
 * event and finishes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class DeliverySubscriber extends BaseObserver<Object> {

    final OrderDeliveryActivity activity;

    DeliverySubscriber(OrderDeliveryActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException ex) {
        ToastUtil.showErrorToast("发货失败");
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(Object data) {
        // A null result counts as neither success nor error, so nothing happens and the screen
        // stays open.
        if (data != null) {
            ToastUtil.showOkToast("发货成功");
            activity.setResult(Activity.RESULT_OK);
            // OrderListActivity subscribes to code 10012 and restarts its pull-to-refresh, so the
            // list reloads after a delivery.
            RxBus.get().send(10012);
            activity.finish();
        }
    }
}
