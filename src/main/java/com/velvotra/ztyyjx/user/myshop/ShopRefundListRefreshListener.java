/*
 * Drives paging of the refund list. Load-more increments pageNo before requesting, and
 * ShopRefundListCallback undoes that increment on error. Refresh hides both footer views and
 * restarts at page 1.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ShopRefundListRefreshListener extends RefreshListenerAdapter {
    final ShopRefundListActivity activity;

    ShopRefundListRefreshListener(ShopRefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.pageNo++;
        activity.requestRefundList();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Hiding noData and notMore first keeps stale footers out of view while the new first page
        // loads.
        activity.notMore.setVisibility(View.GONE);
        activity.noData.setVisibility(View.GONE);
        activity.pageNo = 1;
        activity.requestRefundList();
    }
}
