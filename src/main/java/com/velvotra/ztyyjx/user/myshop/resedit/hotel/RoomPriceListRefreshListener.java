/*
 * Drives paging of the room price list from the refresh layout's gestures. A pull-down restarts at
 * page 1, and a pull-up moves to the next page and fetches it only if the activity reports that
 * more pages exist. It reads and writes the activity's page, isLoading and hasNextPage fields.
 * Both paths pass the page size, room id, date range and the static shop id to requestRoomPrices.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

class RoomPriceListRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {
    final RoomPriceListViewActivity activity;
    /**
     *构造
     * @param activity
     */
    RoomPriceListRefreshListener(RoomPriceListViewActivity activity){
        this.activity=activity;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        activity.isLoading = true;
        // The page counter moves forward before hasNextPage is checked.
        activity.page += 1;
        // Only while hasNextPage is set is another page fetched; otherwise the footer is closed at
        // once with a toast.
        if (activity.hasNextPage) {
            activity.requestRoomPrices(String.valueOf(activity.page), String.valueOf(activity.pageSize), StoreManagementActivity.shopId, activity.roomId,activity.startDate, activity.endDate);
        } else {
            ToastUtil.showWarningToast("没有更多数据");
            activity.userStoreRefreshLayout.finishLoadmore();
        }

    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Refresh sets isLoading to false, the opposite of onLoadMore, and resets the page to 1
        // before asking for the first page again.
        activity.isLoading = false;
        activity.page = 1;
        activity.requestRoomPrices(String.valueOf(activity.page), String.valueOf(activity.pageSize), StoreManagementActivity.shopId, activity.roomId,activity.startDate, activity.endDate);
    }
}
