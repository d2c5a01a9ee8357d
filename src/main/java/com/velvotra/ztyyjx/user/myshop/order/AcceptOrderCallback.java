/*
 * Handles the reply to the take-order request made from OrderDetailActivity. On a non-null reply
 * it shows a success toast built from actionName, patches the activity's cached order with a new
 * status and timestamp, asks the activity to reload the detail, and then posts the patched order
 * on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class AcceptOrderCallback extends BaseObserver<Object> {

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(Object o) {
        if (o != null) {
            ToastUtil.showOkToast(actionName + "成功");

            // Only a flag value of 1 takes the completion branch. Every other value, including 0,
            // sets the accept status and the accept time.
            if(activity.order.isCustomized == 1) {
                activity.order.setOrderStatus("4");
                activity.order.setCompleteTime(DateUtils.getNowDate(0));
            } else {
                activity.order.setOrderStatus("8");
                activity.order.setAcceptTime(DateUtils.getNowDate(0));
            }

            activity.loadOrderDetail(activity.orderId);
            // 发送通知广播
            RxBus.get().send(100013, activity.order);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    private final OrderDetailActivity activity;
    private final String actionName;

    AcceptOrderCallback(OrderDetailActivity activity, String actionName) {
        this.activity = activity;
        this.actionName = actionName;
    }
}
