/*
 * Forwards a debounced tap on the bound view to BusinessDetailActivity's lookMoreClick. The
 * DebouncingOnClickListener base drops rapid repeat taps.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LookMoreClickListener extends DebouncingOnClickListener {
    final BusinessDetailActivity_ViewBinding binding;
    final BusinessDetailActivity activity;

    LookMoreClickListener(BusinessDetailActivity_ViewBinding businessDetailActivity_ViewBinding, BusinessDetailActivity businessDetailActivity) {
        this.binding = businessDetailActivity_ViewBinding;
        this.activity = businessDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The tapped view is passed through unchanged so the activity can tell which view fired.
        this.activity.lookMoreClick(view);
    }
}
