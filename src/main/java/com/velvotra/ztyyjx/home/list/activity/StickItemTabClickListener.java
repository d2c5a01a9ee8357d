/*
 * Forwards each debounced click to the activity's stickItemClick with the clicked view, sharing
 * that handler with the price listener, which tells items apart by view.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickItemTabClickListener extends DebouncingOnClickListener {
    final CommonResourcesActivity activity;
    final CommonResourcesActivity_ViewBinding binding;

    StickItemTabClickListener(CommonResourcesActivity_ViewBinding binding, CommonResourcesActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.stickItemClick(view);
    }
}
