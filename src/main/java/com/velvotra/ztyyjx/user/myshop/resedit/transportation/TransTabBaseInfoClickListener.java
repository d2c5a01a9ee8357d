/*
 * Forwards a debounced click on the base-info tab to TransTabActivity.tabClick, passing the
 * clicked view; DebouncingOnClickListener ignores repeat clicks that arrive too quickly.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransTabBaseInfoClickListener extends DebouncingOnClickListener {

    final TransTabActivity_ViewBinding binding;
    final TransTabActivity activity;

    TransTabBaseInfoClickListener(TransTabActivity_ViewBinding binding, TransTabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.tabClick(view);
    }
}
