/*
 * Forwards a debounced list-tab click to TransTabActivity.tabClick with the clicked view, so rapid
 * repeat taps do not reach the activity twice.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransTabListClickListener extends DebouncingOnClickListener {

    final TransTabActivity_ViewBinding binding;
    final TransTabActivity activity;

    TransTabListClickListener(TransTabActivity_ViewBinding binding, TransTabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tabClick(view);
    }
}
