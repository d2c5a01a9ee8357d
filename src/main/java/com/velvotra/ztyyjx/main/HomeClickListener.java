/*
 * Debounced click handler that passes the clicked view to MainActivity.homeOnclick(view);
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.velvotra.ztyyjx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    HomeClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.homeOnclick(view);
    }
}
