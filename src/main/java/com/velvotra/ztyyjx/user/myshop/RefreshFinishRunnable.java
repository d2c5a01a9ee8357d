/*
 * Ends the refresh animation of the given layout first. It then asks the listener's
 * StoreManagementActivity to reload store base info for the static shop id, passing false.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class RefreshFinishRunnable implements Runnable {
    final StoreRefreshListener listener;
    final TwinklingRefreshLayout layout;

    RefreshFinishRunnable(StoreRefreshListener listener, TwinklingRefreshLayout layout) {
        this.listener = listener;
        this.layout = layout;
    }

    @Override public void run() {
        layout.finishRefreshing();
        listener.activity.loadStoreBaseInfo(StoreManagementActivity.shopId, false);
    }
}
