/*
 * Refresh callback for a TwinklingRefreshLayout. onRefresh posts a RefreshFinishRunnable for that
 * layout to the activity's mHandler with a 500 ms delay. The finish and pull-down callbacks only
 * defer to the adapter.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class StoreRefreshListener extends RefreshListenerAdapter {
    final StoreManagementActivity activity;

    StoreRefreshListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.mHandler.postDelayed(new RefreshFinishRunnable(this, refreshLayout), 500);
    }
}
