/*
 * Drives paging for the resource list by changing the activity's shared page field and then
 * re-running its load with the same ids.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class SellerShopRefreshCallback extends RefreshListenerAdapter {
    final BusinessDetailResourceListActivity activity;
    final String sellId;
    final String shopId;
    final String resType;

    SellerShopRefreshCallback(BusinessDetailResourceListActivity activity, String sellId, String shopId, String resType) {
        this.activity = activity;
        this.sellId = sellId;
        this.shopId = shopId;
        this.resType = resType;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Hides the end-of-list marker, because a refresh starts again from the first page.
        activity.tvNotMore.setVisibility(View.GONE);
        // The page is reset before the load, because loadSellerShops reads it when it builds the
        // request.
        activity.page = 1;
        activity.loadSellerShops(sellId, shopId, resType);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Increments before the request, so from page 1 the next fetch asks for page 2.
        ++activity.page;
        activity.loadSellerShops(sellId, shopId, resType);
    }
}
