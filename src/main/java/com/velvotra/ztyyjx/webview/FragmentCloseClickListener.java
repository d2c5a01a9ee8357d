/*
 * Sends a close-button tap in CommonWebFragment to closeClick through a Butterknife debounced
 * click listener.
 */
package com.velvotra.ztyyjx.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentCloseClickListener extends DebouncingOnClickListener {
    final CommonWebFragment_ViewBinding binding;
    final CommonWebFragment fragment;

    FragmentCloseClickListener(CommonWebFragment_ViewBinding binding,
            CommonWebFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    /**
     * Taps that come too close together are dropped by the debouncing base class, so closeClick
     * runs once per burst.
     */
    @Override public void doClick(View p) {
        fragment.closeClick();
    }
}
