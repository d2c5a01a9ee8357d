/*
 * Debounced click handler created with the detail activity's view binding. Each accepted click
 * hands the clicked view to the activity's own onClick, which tells the buttons apart by that
 * view.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

    private final OrderDetailActivity_ViewBinding binding;
    private final OrderDetailActivity activity;

    OrderDetailClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
