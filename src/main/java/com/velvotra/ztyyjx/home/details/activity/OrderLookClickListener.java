/*
 * Forwards a debounced click on the "look order" view to lookOrderClick on the pay-success
 * activity. The binding it holds is not read in doClick.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderLookClickListener extends DebouncingOnClickListener {
    final OrderPaySuccessActivity_ViewBinding binding;
    final OrderPaySuccessActivity activity;

    OrderLookClickListener(OrderPaySuccessActivity_ViewBinding orderPaySuccessActivity_ViewBinding, OrderPaySuccessActivity orderPaySuccessActivity) {
        this.binding = orderPaySuccessActivity_ViewBinding;
        this.activity = orderPaySuccessActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.lookOrderClick();
    }
}
