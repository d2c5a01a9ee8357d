/*
 * Drives paging for the resource list activity from TwinklingRefreshLayout gestures. Pull-down
 * resets to page 1 and reloads, and pull-up advances pageNum and loads the next page only while
 * hasMoreData is set. Both set needsRefresh before calling loadResList, because the pager callback
 * reads it to choose between appending and replacing. Both requests pass the same filters: shop
 * id, type, audit and shelf status, keyword and label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

class MyResListRefreshListener extends RefreshListenerAdapter {
    final MyResListActivity activity;

    MyResListRefreshListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // false marks this as a refresh, so the callback clears resList and closes the refresh
        // spinner.
        this.activity.needsRefresh = false;
        this.activity.pageNum = 1;
        this.activity.loadResList(String.valueOf(this.activity.pageNum), String.valueOf(this.activity.pageSize), StoreManagementActivity.shopId, this.activity.resType, this.activity.auditStatus, this.activity.shelfStatus, this.activity.searchKeyword, this.activity.labelId);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        this.activity.needsRefresh = true;
        // Raised before any request is sent, and the callback lowers it again if the API call
        // fails.
        this.activity.pageNum++;
        if (this.activity.hasMoreData) {
            this.activity.loadResList(String.valueOf(this.activity.pageNum), String.valueOf(this.activity.pageSize), StoreManagementActivity.shopId, this.activity.resType, this.activity.auditStatus, this.activity.shelfStatus, this.activity.searchKeyword, this.activity.labelId);
            return;
        }
        // With no next page no request is made, so the load-more spinner must be closed here or it
        // would keep spinning.
        ToastUtil.showWarningToast("没有更多数据");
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
