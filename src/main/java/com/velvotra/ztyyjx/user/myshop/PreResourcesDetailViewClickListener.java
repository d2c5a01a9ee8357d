/*
 * Debounced click bridge that hands the clicked view to the detail activity's onViewClicked, where
 * the view decides the action; the binding is kept alongside but unused here.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreResourcesDetailViewClickListener extends DebouncingOnClickListener {
    final PreResourcesDetailActivity_ViewBinding binding;
    final PreResourcesDetailActivity activity;

    PreResourcesDetailViewClickListener(PreResourcesDetailActivity_ViewBinding binding, PreResourcesDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
