/*
 * Handles the reply to the write-off request. On a non-null reply it shows a success toast, gives
 * the cached order the same status the accept callback sets for customized orders, stamps the
 * completion time, reloads the detail and posts the order on RxBus. Errors are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class OrderDetailWriteOffCallback extends BaseObserver<Object> {
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(Object o) {
        if (o != null) {
            ToastUtil.showOkToast("核销成功");
            activity.order.setOrderStatus("4");
            activity.order.setCompleteTime(DateUtils.getNowDate(0));
            activity.loadOrderDetail(activity.orderId);

            // 发送通知广播
            RxBus.get().send(100014, activity.order);
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    private final OrderDetailActivity activity;

    OrderDetailWriteOffCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
