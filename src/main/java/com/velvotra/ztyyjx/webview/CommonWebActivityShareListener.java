/*
 * Sends a share-button tap in CommonWebActivity to shareClick through a Butterknife debounced
 * click listener.
 */
package com.velvotra.ztyyjx.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWebActivityShareListener extends DebouncingOnClickListener {
    final CommonWebActivity_ViewBinding binding;
    final CommonWebActivity activity;

    CommonWebActivityShareListener(CommonWebActivity_ViewBinding binding, CommonWebActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    /**
     * Taps that come too close together are dropped by the debouncing base class, so shareClick
     * runs once per burst.
     */
    @Override public void doClick(View p) {
        activity.shareClick();
    }
}
