/*
 * Pauses Glide image requests for the activity whenever the resource list is being dragged or
 * flung, and resumes them once it stops.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

class CommonResourcesScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Used only to reach the activity for Glide.
     */
    final CommonResourcesResourceObserver owner;

    CommonResourcesScrollListener(CommonResourcesResourceObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // load images only while the list is at rest
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Glide.with(owner.activity).resumeRequests();
        } else {
            Glide.with(owner.activity).pauseRequests();
        }
    }
}
