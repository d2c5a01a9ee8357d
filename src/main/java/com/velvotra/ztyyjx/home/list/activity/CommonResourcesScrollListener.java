package com.velvotra.ztyyjx.home.list.activity;

import android.support.v7.widget.RecyclerView;

import com.velvotra.ztlib.global.GlideFacade;

/**
 * Pauses Glide loads while the list scrolls and resumes them when it stops.
 */
class CommonResourcesScrollListener extends RecyclerView.OnScrollListener {
    final CommonResourcesResourceObserver owner;

    CommonResourcesScrollListener(CommonResourcesResourceObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // load images only while the list is at rest
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            GlideFacade.with(owner.activity).resumeRequests();
        } else {
            GlideFacade.with(owner.activity).pauseRequests();
        }
    }
}
