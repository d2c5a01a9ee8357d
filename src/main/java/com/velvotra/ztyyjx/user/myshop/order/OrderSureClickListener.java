/*
 * Confirm-dialog listener for one order: on confirm it closes the dialog and calls hexiaoOrder2
 * with that order's number.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class OrderSureClickListener implements ConfirmFragmentDialog.ConfirmListener {
    final OrderListActivity activity;
    final ResourcesOrder.Order order;

    OrderSureClickListener(OrderListActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }

    @Override
    public void onSureClick() {
        // The dialog is dismissed before the request starts.
        activity.confirmDialog.dismiss();
        activity.hexiaoOrder2(order.getOrderNo());
    }
}
