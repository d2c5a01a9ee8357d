/*
 * Confirm-dialog listener that carries the list activity and the order to accept.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.bean.ResourcesOrder.Order;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

/**
 * 订单接单确认事件
 */
class TakeOrderConfirmListener implements ConfirmFragmentDialog.ConfirmListener {

    final OrderListActivity activity;
    final Order order;

    TakeOrderConfirmListener(OrderListActivity activity, Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onSureClick() {
        // The dialog is closed through the activity's stored confirmDialog before takeOrder2 sends
        // the request for this order's number.
        activity.confirmDialog.dismiss();
        activity.takeOrder2(order.getOrderNo());
    }
}
