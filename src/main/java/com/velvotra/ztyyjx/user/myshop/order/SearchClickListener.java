/*
 * Click handler for the search button: stores the typed text as the search keyword, then reloads
 * the orders.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final OrderListActivity activity;

    SearchClickListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored before the reload, because the load reads searchKeyword from the activity.
        activity.searchKeyword = activity.edtSearch.getText().toString();
        activity.reloadOrders();
    }
}
