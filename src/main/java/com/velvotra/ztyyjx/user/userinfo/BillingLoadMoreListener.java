/*
 * Load-more handler for the billing list: each pull-up increments the activity's pageIndex before
 * calling queryBilling with its current startDate and endDate, so the query asks for the next
 * page.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class BillingLoadMoreListener extends RefreshListenerAdapter {
  final BillingDetailsListActivity activity;

  BillingLoadMoreListener(BillingDetailsListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    activity.pageIndex++;
    activity.queryBilling(activity.startDate, activity.endDate);
  }
}
