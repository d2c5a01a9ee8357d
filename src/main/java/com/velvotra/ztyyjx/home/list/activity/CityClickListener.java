/*
 * Forwards each debounced click on its bound view to the activity's cityClick method, keeping the
 * binding and the target activity it was built with.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityClickListener extends DebouncingOnClickListener {
    final CommonResourcesActivity activity;
    final CommonResourcesActivity_ViewBinding binding;

    CityClickListener(CommonResourcesActivity_ViewBinding binding, CommonResourcesActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.cityClick();
    }
}
