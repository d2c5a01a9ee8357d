/*
 * Handles pull-to-refresh on the room list: a pull-down reloads the rooms through the activity's
 * loadRooms. The load-more, finish-refresh and pulling-down overrides only call the base adapter
 * and add nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class RoomListRefreshListener extends RefreshListenerAdapter {
    private final RoomListActivity activity;

    RoomListRefreshListener(RoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // The base handler runs before the reload starts.
        super.onRefresh(refreshLayout);
        activity.loadRooms();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }
}
