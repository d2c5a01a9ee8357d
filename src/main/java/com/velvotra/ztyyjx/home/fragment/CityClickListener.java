/*
 * Forwards taps on the city view to HomeFragment.cityClick. ButterKnife's
 * DebouncingOnClickListener base drops further clicks until it re-enables itself, so a fast burst
 * of taps runs doClick once.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    CityClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.cityClick();
    }
}
