/*
 * Drives paging for the sorted article list. Both gestures call loadSortList with the activity's
 * current typeId, page, pageSize and sortState, so those fields must be set before the first pull.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ArticleSortRefreshListener extends RefreshListenerAdapter {
    private final ArticleSortListActivity activity;

    ArticleSortRefreshListener(ArticleSortListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // A fresh load hides both the "no more" and the empty-data markers, and the new result
        // decides whether they show again.
        activity.notMore.setVisibility(View.GONE);
        activity.noData.setVisibility(View.GONE);
        activity.page = 1;
        activity.loadSortList(activity.typeId, activity.page, activity.pageSize,
                activity.sortState);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The counter moves forward before the request is sent. Nothing here steps it back if the
        // request fails.
        activity.page++;
        activity.loadSortList(activity.typeId, activity.page, activity.pageSize,
                activity.sortState);
    }
}
