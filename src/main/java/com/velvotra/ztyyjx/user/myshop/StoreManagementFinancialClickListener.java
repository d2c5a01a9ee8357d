/*
 * Forwards debounced clicks to StoreManagementActivity.financialClick without passing the view, so
 * that handler cannot tell which view fired. The binding is kept with the activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementFinancialClickListener extends DebouncingOnClickListener {

    final StoreManagementActivity_ViewBinding binding;
    final StoreManagementActivity activity;

    StoreManagementFinancialClickListener(StoreManagementActivity_ViewBinding binding, StoreManagementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.financialClick();
    }
}
