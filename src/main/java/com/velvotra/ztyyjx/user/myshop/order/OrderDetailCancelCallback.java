/*
 * Handles the reply to a cancel request. On a non-null reply it shows a success toast, writes the
 * chosen reason, a new status and the current time into the activity's cached order, reloads the
 * detail and posts the order on RxBus. An API error shows a failure toast instead.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class OrderDetailCancelCallback extends BaseObserver<Object> {

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(Object o) {
        if (o != null) {
            ToastUtil.showOkToast("取消成功");
            // The reason comes from the constructor, not from the server reply, which is only
            // checked for null.
            activity.order.setCancelReason(cancelReason);
            activity.order.setOrderStatus("5");
            activity.order.setCancelTime(DateUtils.getNowDate(0));
            activity.loadOrderDetail(activity.orderId);

            // 发送通知广播
            RxBus.get().send(100012, activity.order);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("取消失败");
    }

    private final OrderDetailActivity activity;
    private final String cancelReason;

    OrderDetailCancelCallback(OrderDetailActivity activity, String cancelReason) {
        this.activity = activity;
        this.cancelReason = cancelReason;
    }
}
