/*
 * Click handler for the accept button that opens a confirmation dialog. The dialog's
 * AcceptOrderConfirmListener reads back this listener's activity and order fields, so both must
 * stay set while the dialog is open.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class AcceptOrderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // A new dialog per click: the write-off button shares the field with its own listener.
        activity.confirmDialog = ConfirmFragmentDialog.newInstance("确认接单?", new AcceptOrderConfirmListener(this));
        activity.confirmDialog.show(activity.getSupportFragmentManager(), "exit");
    }

    final OrderDetailActivity activity;
    final ResourcesOrder.Order order;

    AcceptOrderClickListener(OrderDetailActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }
}
