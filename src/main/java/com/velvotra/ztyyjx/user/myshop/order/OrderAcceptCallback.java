/*
 * Handles the result of an accept request for the order list. On success the activity's selected
 * order becomes either completed or accepted, depending on isCustomized, with the matching
 * timestamp. Its row is then refreshed or removed and event 1013 is posted on RxBus. On an API
 * error it only shows a toast.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class OrderAcceptCallback extends BaseObserver<Object> {
    final OrderListActivity activity;
    final String orderNo;
    final String reason;

    OrderAcceptCallback(OrderListActivity activity, String orderNo, String reason) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.reason = reason;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onApiError(ApiException e) {
        // The toast text is the orderNo field followed by the failure text.
        ToastUtil.showErrorToast(orderNo + "失败");
    }

    @Override
    protected void onResult(Object response) {
        if (response != null) {
            // The success toast is built the same way, from the orderNo field.
            ToastUtil.showOkToast(orderNo + "成功");
            // The row is looked up by the value held in the reason field. A result of -1 skips the
            // local update, but the event below is still sent.
            int orderNoIndex = activity.findOrderPosition(reason);
            if (orderNoIndex != -1) {
                // Only isCustomized == 1 takes the status "4" path with a completion time. Any
                // other value takes status "8" with an accept time.
                if (activity.selectedOrder.isCustomized == 1) { //已完成
                    activity.selectedOrder.setOrderStatus("4");
                    activity.selectedOrder.setCompleteTime(DateUtils.getNowDate(0));
                } else {
                    activity.selectedOrder.setOrderStatus("8"); //已接受
                    activity.selectedOrder.setAcceptTime(DateUtils.getNowDate(0));
                }
                // resType "0" keeps the row and redraws it. Any other resType removes the row.
                if ("0".equals(activity.resType))
                    activity.orderAdapter.notifyItemChanged(orderNoIndex);
                else
                    activity.orderAdapter.remove(orderNoIndex);
            }
            RxBus.get().send(1013);
        }
    }
}
