/*
 * Drives pull-to-refresh and load-more for the common resources screen by resetting or advancing
 * the activity's pageNumber and starting the matching loads.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CommonResourcesRefreshListener extends RefreshListenerAdapter {
    final CommonResourcesActivity activity;

    CommonResourcesRefreshListener(CommonResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Clears the end-of-list and no-data views, then reloads every section.
        activity.notMore.setVisibility(View.GONE);
        activity.llNoData.setVisibility(View.GONE);
        activity.loadBanners();
        activity.loadHorizontalResources();
        // Must be reset before loadVerticalResources so the result observer treats the reply as
        // page 1.
        activity.pageNumber = 1;
        activity.loadVerticalResources();
        activity.loadSortOthers();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

        // Advanced before the request; CommonResourcesResourceObserver decrements it again if the
        // call fails.
        activity.pageNumber++;
        activity.loadVerticalResources();

    }
}
