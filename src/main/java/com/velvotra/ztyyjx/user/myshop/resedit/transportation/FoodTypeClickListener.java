/*
 * Forwards a debounced click on the bound food type view to the activity's foodTypeSelector;
 * ButterKnife's debouncing drops taps that arrive before clicks are re-enabled.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTypeClickListener extends DebouncingOnClickListener {
    FoodTypeClickListener(TransBaseInfoActivity_ViewBinding binding, TransBaseInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    final TransBaseInfoActivity_ViewBinding binding;
    final TransBaseInfoActivity activity;

    @Override
    public void doClick(View v) {
        activity.foodTypeSelector();
    }
}
