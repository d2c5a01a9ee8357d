/*
 * Forwards debounced clicks to StoreManagementActivity.topOnclick, passing the clicked view so the
 * handler can tell which control fired.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementTopClickListener extends DebouncingOnClickListener {

    final StoreManagementActivity_ViewBinding binding;
    final StoreManagementActivity activity;

    StoreManagementTopClickListener(StoreManagementActivity_ViewBinding binding, StoreManagementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.topOnclick(view);
    }
}
