/*
 * Publishes the clicked order on the shared RxBus with code 10011; handling happens in subscribers
 * to that code, not in this listener.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.rxbus.RxBus;

class OrderEvent10011Listener implements View.OnClickListener {

    final OrderAdapter adapter;

    final ResourcesOrder.Order order;

    OrderEvent10011Listener(OrderAdapter adapter, ResourcesOrder.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        RxBus.get().send(10011, order);
    }
}
