/*
 * Handles the result of a cancel-order request for the order list. On success it marks the
 * activity's selected order as cancelled, storing the chosen reason and the current time. It then
 * refreshes or removes that order's row and posts event 1013 on RxBus. On an API error it only
 * shows an error toast.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CancelOrderCallback extends BaseObserver<Object> {
    final OrderListActivity activity;
    final String reason;
    final String orderNo;

    CancelOrderCallback(OrderListActivity activity, String orderNo, String reason) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.reason = reason;
    }

    /**
     * The disposable is dropped, so this request is not stored on the activity the way the list
     * load is.
     */
    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("取消失败");
    }

    @Override
    protected void onResult(Object response) {
        // A null body counts as neither success nor failure: no toast, no list change and no
        // event.
        if (response != null) {
            ToastUtil.showOkToast("取消成功");
            // A result of -1 means orderNo is no longer in the loaded list, for example after a
            // reload. The local update is then skipped, but the event below is still sent.
            int orderNoIndex = activity.findOrderPosition(orderNo);
            if (orderNoIndex != -1) {
                // The updates go to selectedOrder, which the activity set before the request. The
                // index only decides which row to redraw or remove.
                activity.selectedOrder.setOrderStatus("5");
                activity.selectedOrder.setCancelReason(reason);
                activity.selectedOrder.setCancelTime(DateUtils.getNowDate(0));
                // resType "0" keeps the row and redraws it with its new status. Any other resType
                // removes the row from the adapter.
                if ("0".equals(activity.resType))
                    activity.orderAdapter.notifyItemChanged(orderNoIndex);
                else
                    activity.orderAdapter.remove(orderNoIndex);
            }
            // Sent after every non-null response, whether or not the row was found.
            RxBus.get().send(1013);
        }
    }
}
