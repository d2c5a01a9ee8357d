/*
 * Drives paging for the order list from the refresh layout's gestures. A pull-down resets to page
 * 1 and reloads. A pull-up moves to the next page and loads it only when the last response
 * reported another page. Either way it first sets needRefresh, which OrderListLoadCallback reads
 * to replace or append the rows.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;

class OrderRefreshListener extends RefreshListenerAdapter {
    final OrderListActivity activity;

    OrderRefreshListener(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // False marks a pull refresh, so the callback replaces the rows instead of appending them.
        activity.needRefresh = false;
        // 下拉刷新数据
        activity.pageNo = 1;
        // Every filter comes from the activity's current fields, with the page number and page
        // size passed as strings.
        activity.loadOrders(String.valueOf(activity.pageNo),
                String.valueOf(activity.pageSize),
                activity.resType, activity.orderState,
                activity.searchKeyword, activity.startDate, activity.endDate);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // True marks load-more, so the callback appends the rows and steps pageNo back on an
        // error.
        activity.needRefresh = true;

        // Incremented before the hasNextPage check, for example from page 1 to 2.
        activity.pageNo = activity.pageNo + 1;
        // hasNextPage comes from the last response; when it is false this stops the gesture
        // without loading.
        if (activity.hasNextPage)
            activity.loadOrders(String.valueOf(activity.pageNo),
                    String.valueOf(activity.pageSize),
                    activity.resType, activity.orderState,
                    activity.searchKeyword, activity.startDate, activity.endDate);
        else {
            ToastUtil.showWarningToast("没有更多数据");
            // No request runs on this branch, so the load-more animation has to be closed here.
            activity.userStoreRefreshLayout.finishLoadmore();
        }
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    /**
     * Only defers to the base class.
     */
    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }
}
