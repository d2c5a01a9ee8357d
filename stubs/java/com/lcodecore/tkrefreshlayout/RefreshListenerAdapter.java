// Stand-in for TwinklingRefreshLayout 1.0.7 (com.lcodecore:tkrefreshlayout), which no registry serves:
// the listener a TwinklingRefreshLayout reports pulls, refreshes and load-mores to. Every method does nothing
// until overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    }

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    public void onFinishRefresh() {
    }
}
