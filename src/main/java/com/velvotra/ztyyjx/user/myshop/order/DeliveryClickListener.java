/*
 * Click handler that starts OrderDeliveryActivity from the detail activity for the order captured
 * at construction. Reassigning the activity's order field later does not change which object is
 * passed.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;

class DeliveryClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        OrderDeliveryActivity.start(activity, order);
    }

    private final OrderDetailActivity activity;
    private final ResourcesOrder.Order order;

    DeliveryClickListener(OrderDetailActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }
}
