/*
 * Click handler for the order panel that opens the activity's date filter.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

class OrderPanelClickListener implements View.OnClickListener {
    final OrderListActivity activity;

    OrderPanelClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDateFilter();
    }
}
