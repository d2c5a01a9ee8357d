package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

/**
 * Asks for confirmation before writing off an order.
 */
class WriteOffClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Reuses the shared confirm dialog; if the accept button built it first, its listener is
        // kept.
        if (activity.confirmDialog == null) {
            activity.confirmDialog = ConfirmFragmentDialog.newInstance("确认核销订单?", new WriteOffConfirmListener(this));
        }
        activity.confirmDialog.show(activity.getSupportFragmentManager(), "exit");
    }

    final OrderDetailActivity activity;
    final ResourcesOrder.Order order;

    WriteOffClickListener(OrderDetailActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }
}
