/*
 * Forwards a click on the time-range row to timeSelectClick; the ButterKnife debouncing base drops
 * a repeat click that arrives before the previous one has been handled.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeSelectClickListener extends DebouncingOnClickListener {
    final BillingDetailsListActivity_ViewBinding binding;
    final BillingDetailsListActivity activity;

    TimeSelectClickListener(BillingDetailsListActivity_ViewBinding binding, BillingDetailsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.timeSelectClick();
    }
}
