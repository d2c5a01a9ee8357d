/*
 * Connects the refresh layout's gestures to the detail screen. Every pull-down movement resets the
 * title bar. A released refresh reloads the detail, and PreResourcesDetailObserver later calls
 * finishRefreshing on both its paths to end the animation.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class PreResourcesDetailRefreshListener extends RefreshListenerAdapter {
  final PreResourcesDetailActivity activity;

  PreResourcesDetailRefreshListener(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinishRefresh() {
    super.onFinishRefresh();
  }

  @Override
  public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
    super.onPullingDown(refreshLayout, fraction);
    activity.resetTitleBar();
  }

  @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    super.onRefresh(refreshLayout);
    activity.loadResourceDetail();
  }
}
