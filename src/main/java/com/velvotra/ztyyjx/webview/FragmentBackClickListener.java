/*
 * Sends a back-button tap in CommonWebFragment to imgBack through a Butterknife debounced click
 * listener.
 */
package com.velvotra.ztyyjx.webview;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentBackClickListener extends DebouncingOnClickListener {
    final CommonWebFragment_ViewBinding binding;
    final CommonWebFragment fragment;

    FragmentBackClickListener(CommonWebFragment_ViewBinding binding, CommonWebFragment fragment) {
        this.binding=binding;
        this.fragment=fragment;
    }

    /**
     * The debouncing base class ignores taps that come too close together, so imgBack runs once
     * per burst.
     */
    @Override public void doClick(View p) {
        fragment.imgBack();
    }
}
