/*
 * Forwards taps on the search view to HomeFragment.searchClick. ButterKnife's
 * DebouncingOnClickListener base drops further clicks until it re-enables itself, so a fast burst
 * of taps runs doClick once.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {

    final HomeFragment_ViewBinding binding;
    final HomeFragment fragment;

    SearchClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.searchClick();
    }
}
