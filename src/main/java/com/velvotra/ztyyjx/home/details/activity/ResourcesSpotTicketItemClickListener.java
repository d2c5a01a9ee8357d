/*
 * Starts the spot ticket detail screen from the resource detail activity whenever an item in the
 * ticket list is tapped, at any position.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 资源详情-门票
 */
class ResourcesSpotTicketItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ResourcesDetailActivity activity;

    ResourcesSpotTicketItemClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpotTicketDetailActivity.start(activity);
    }
}
