/*
 * Turns TwinklingRefreshLayout gestures on the search-result screen into page requests. Pull-down
 * resets pageNo to 1 and reloads, and pull-up advances pageNo and requests the next page only
 * while hasNextPage is true. Both set loadingMore before calling requestList, because the pager
 * callback reads it to choose between appending and replacing. Every request sends the shop id,
 * type, sale and hide status, search value and sort field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

class MyResListSearchRefreshListener extends RefreshListenerAdapter {
    final MyResListSearchActivity activity;

    MyResListSearchRefreshListener(MyResListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false marks a refresh, so the callback clears items and closes the refresh spinner.
        this.activity.loadingMore = false;
        this.activity.pageNo = 1;
        this.activity.requestList(String.valueOf(this.activity.pageNo), String.valueOf(this.activity.pageSize), StoreManagementActivity.shopId, this.activity.resType, this.activity.saleStatus, this.activity.hideStatus, this.activity.searchValue, this.activity.sortField);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        this.activity.loadingMore = true;
        // Incremented before the request, and the callback decrements it again if the API call
        // fails.
        this.activity.pageNo++;
        if (this.activity.hasNextPage) {
            this.activity.requestList(String.valueOf(this.activity.pageNo), String.valueOf(this.activity.pageSize), StoreManagementActivity.shopId, this.activity.resType, this.activity.saleStatus, this.activity.hideStatus, this.activity.searchValue, this.activity.sortField);
            return;
        }
        // No request is sent when there is no next page, so the load-more spinner is closed here
        // directly.
        ToastUtil.showInfoToast("没有更多数据");
        this.activity.userStoreRefreshLayout.finishLoadmore();
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }
}
