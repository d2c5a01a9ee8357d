/*
 * Publishes the clicked order on the shared RxBus with code 11008, leaving the action itself to
 * the subscribers registered for that code.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.rxbus.RxBus;

class OrderEvent11008Listener implements View.OnClickListener {

    final OrderAdapter adapter;

    final ResourcesOrder.Order order;


    OrderEvent11008Listener(OrderAdapter adapter, ResourcesOrder.Order order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        RxBus.get().send(11008, order);

    }
}
