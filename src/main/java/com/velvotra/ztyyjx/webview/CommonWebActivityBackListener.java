/*
 * Sends a back-button tap in CommonWebActivity to imgBack through a Butterknife debounced click
 * listener.
 */
package com.velvotra.ztyyjx.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonWebActivityBackListener extends DebouncingOnClickListener {
    final CommonWebActivity_ViewBinding binding;
    final CommonWebActivity activity;

    CommonWebActivityBackListener(CommonWebActivity_ViewBinding binding, CommonWebActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    /**
     * DebouncingOnClickListener drops taps that follow too closely, so imgBack runs once for a
     * quick burst of taps.
     */
    @Override public void doClick(View p) {
        activity.imgBack();
    }
}
