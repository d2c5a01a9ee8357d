/*
 * Debounced click handler that forwards a tap to MainActivity.countryOnclick(); the clicked view
 * is not passed on and the binding is only stored.
 */
package com.velvotra.ztyyjx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CountryClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.countryOnclick();
    }
}
