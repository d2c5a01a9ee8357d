/*
 * Forwards a debounced click on the bound address view to the activity's addressClick;
 * ButterKnife's debouncing drops taps that arrive before it re-enables clicks.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
    AddressClickListener(TransBaseInfoActivity_ViewBinding binding, TransBaseInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final TransBaseInfoActivity_ViewBinding binding;
    final TransBaseInfoActivity activity;

    @Override
    public void doClick(View v) {
        activity.addressClick();
    }
}
