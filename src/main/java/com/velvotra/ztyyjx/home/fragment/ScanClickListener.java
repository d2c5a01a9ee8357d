/*
 * Forwards taps on the scan view to HomeFragment.imgScanClick. ButterKnife's
 * DebouncingOnClickListener base drops further clicks until it re-enables itself, so a fast burst
 * of taps runs doClick once.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ScanClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    ScanClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.imgScanClick();
    }
}
