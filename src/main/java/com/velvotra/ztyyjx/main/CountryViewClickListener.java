/*
 * Debounced click handler that behaves like CountryClickListener: each accepted tap calls
 * MainActivity.countryOnclick() without the view, and the stored binding is not read here.
 */
package com.velvotra.ztyyjx.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CountryViewClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    CountryViewClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.countryOnclick();
    }
}
