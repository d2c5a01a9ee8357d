/*
 * Connects the layout's gestures to the fragment's page counter and loader. Each gesture changes
 * page before calling loadData.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-to-refresh restarts loading from the first page; load-more asks for the next page.
 */
class ResourceRefreshListener extends RefreshListenerAdapter {
  //下拉刷新
  final ResourceFragment fragment;

  ResourceRefreshListener(ResourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    // The label is hidden because a fresh first page may have more pages after it.
    fragment.tvNoMore.setVisibility(View.GONE);
    fragment.page = 1;
    fragment.loadData();
  }

  @Override public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    // If the request fails, the observer decrements page again.
    fragment.page++;
    fragment.loadData();
  }
}
