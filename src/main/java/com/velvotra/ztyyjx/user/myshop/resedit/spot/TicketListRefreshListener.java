/*
 * Links pull-to-refresh on the ticket listing to a reload: onRefresh calls the activity's
 * loadTickets. The other overrides only call through to RefreshListenerAdapter, and load-more does
 * not fetch anything here.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * 门票刷新事件监听器
 */
class TicketListRefreshListener extends RefreshListenerAdapter {

    final TicketListActivity activity;

    TicketListRefreshListener(TicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The adapter's own handling runs first, then the reload starts.
        super.onRefresh(refreshLayout);
        activity.loadTickets();
    }

}
