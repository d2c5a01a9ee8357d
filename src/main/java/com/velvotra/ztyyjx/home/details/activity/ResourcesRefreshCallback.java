/*
 * Connects the pull-to-refresh layout to the resource detail page. Pulling down switches the title
 * bar to its transparent style, and a triggered refresh reloads the detail data.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * 资源详情-刷新
 */
class ResourcesRefreshCallback extends RefreshListenerAdapter {
    final ResourcesDetailActivity activity;

    ResourcesRefreshCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
        // This runs on every pull step, so showTitleBarTransparent is called many times during a
        // drag.
        activity.showTitleBarTransparent();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        activity.loadDetailData();
    }
}
