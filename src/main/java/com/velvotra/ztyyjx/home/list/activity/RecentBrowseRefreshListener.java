/*
 * Turns the refresh layout's gestures into page loads. Refresh restarts at page 1, load-more
 * requests the next page, and both fetch through the activity's initSystemBar.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class RecentBrowseRefreshListener extends RefreshListenerAdapter {
  final RecentBrowseActivity activity;

  RecentBrowseRefreshListener(RecentBrowseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // Incremented before the request, so setResult sees the new page.
    activity.pageIndex += 1;
    activity.initSystemBar();
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.pageIndex = 1;
    activity.initSystemBar();
  }
}
