/*
 * Receives the date range chosen in the filter and applies it to the order list. It updates both
 * the visible fields and the activity's startDate and endDate, then reloads.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

class FilterResultListener implements FilterResultCallback {
    final OrderListActivity activity;

    FilterResultListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(FilterResultBean result) {
        // A null result clears the filter: both text fields and both stored dates become empty
        // strings.
        if (result != null) {
            activity.startTime.setText(result.startDate);
            activity.endTime.setText(result.endDate);
            activity.startDate = result.startDate;
            activity.endDate = result.endDate;
        } else {
            activity.startTime.setText("");
            activity.endTime.setText("");
            activity.startDate = "";
            activity.endDate = "";
        }
        // Called on both branches, so clearing the range also triggers a fresh load.
        activity.reloadOrders();
    }
}
