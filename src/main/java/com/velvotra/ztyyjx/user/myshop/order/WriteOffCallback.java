/*
 * Handles the result of a write-off request for the order list. On success the activity's selected
 * order gets status "4" and a completion time, and its row is refreshed or removed. Event 1013 is
 * then posted on RxBus. On an API error it only shows an error toast.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class WriteOffCallback extends BaseObserver<Object> {
    final OrderListActivity activity;
    final String orderNo;

    WriteOffCallback(OrderListActivity activity, String orderNo) {
        this.activity = activity;
        this.orderNo = orderNo;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("核销失败");
    }

    @Override
    protected void onResult(Object response) {
        // A null body does nothing: no toast, no row change and no event.
        if (response != null) {
            ToastUtil.showOkToast("核销成功");
            // A result of -1 means orderNo is no longer in the loaded list. The local update is
            // skipped, but the event is still sent.
            int orderNoIndex = activity.findOrderPosition(orderNo);
            if (orderNoIndex != -1) {
                // The changes go to selectedOrder, which the activity set beforehand. The index
                // only chooses the row.
                activity.selectedOrder.setOrderStatus("4");
                activity.selectedOrder.setCompleteTime(DateUtils.getNowDate(0));
                // resType "0" keeps the row and redraws it. Any other resType removes it from the
                // adapter.
                if ("0".equals(activity.resType))
                    activity.orderAdapter.notifyItemChanged(orderNoIndex);
                else
                    activity.orderAdapter.remove(orderNoIndex);
            }
            RxBus.get().send(1013);
        }
    }
}
