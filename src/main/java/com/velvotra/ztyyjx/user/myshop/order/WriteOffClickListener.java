/*
 * Click handler for the write-off button that opens a confirmation dialog. Its
 * WriteOffConfirmListener reads this listener's activity and order fields, so both must stay set
 * while the dialog is open.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class WriteOffClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // A new dialog per click, so the accept button's dialog is never re-shown here.
        activity.confirmDialog = ConfirmFragmentDialog.newInstance("确认核销订单?", new WriteOffConfirmListener(this));
        activity.confirmDialog.show(activity.getSupportFragmentManager(), "exit");
    }

    final OrderDetailActivity activity;
    final ResourcesOrder.Order order;

    WriteOffClickListener(OrderDetailActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }
}
