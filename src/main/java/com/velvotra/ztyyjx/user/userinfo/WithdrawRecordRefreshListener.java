package com.velvotra.ztyyjx.user.userinfo;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh resets to page 1 and load-more advances the page; both then call requestWithdrawList
 * with the new page.
 */
class WithdrawRecordRefreshListener extends RefreshListenerAdapter {
  final WithdrawDepositRecordActivity activity;

  WithdrawRecordRefreshListener(
    WithdrawDepositRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // The page is incremented before the request, so the callback sees the page being loaded.
    activity.page++;
    activity.requestWithdrawList();
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    activity.page = 1;
    activity.requestWithdrawList();
  }
}
