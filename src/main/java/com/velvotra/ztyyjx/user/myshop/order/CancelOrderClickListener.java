package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;

/**
 * This click loads cancel reasons for the given order's resource type and number.
 */
class CancelOrderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The order's fields are read at click time, not at construction, so later changes to the
        // same order object are picked up.
        activity.loadCancelReason(order.getResourcesType(), order.getOrderNo());
    }

    private final OrderDetailActivity activity;
    private final ResourcesOrder.Order order;

    CancelOrderClickListener(OrderDetailActivity activity, ResourcesOrder.Order order) {
        this.activity = activity;
        this.order = order;
    }
}
