/*
 * Forwards each debounced click to the activity's stickItemClick, passing the clicked view so that
 * one shared handler can tell which item was pressed.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickItemPriceClickListener extends DebouncingOnClickListener {
    final CommonResourcesActivity activity;
    final CommonResourcesActivity_ViewBinding binding;

    StickItemPriceClickListener(CommonResourcesActivity_ViewBinding binding, CommonResourcesActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.stickItemClick(view);
    }
}
