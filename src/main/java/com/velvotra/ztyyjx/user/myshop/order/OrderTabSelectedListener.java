/*
 * Passes tab events from the state TabLayout to the order list activity. Selection and reselection
 * both call onStateTabSelected.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.support.design.widget.TabLayout;

class OrderTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final OrderListActivity activity;

    OrderTabSelectedListener(OrderListActivity ctx) {
        this.activity = ctx;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.onStateTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the current tab runs the same handler as selecting a new one.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        activity.onStateTabSelected(tab);
    }
}
