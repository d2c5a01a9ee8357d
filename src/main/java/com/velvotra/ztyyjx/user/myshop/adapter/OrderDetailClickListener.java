/*
 * Opens the detail screen for one order from the OrderAdapter's context, passing only its order
 * number rather than the order object.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.user.myshop.order.OrderDetailActivity;

class OrderDetailClickListener implements View.OnClickListener {

    final OrderAdapter adapter;

    final ResourcesOrder.Order order;

    OrderDetailClickListener(OrderAdapter adapter, ResourcesOrder.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        OrderDetailActivity.start(adapter.mContext, order.getOrderNo());
    }
}
