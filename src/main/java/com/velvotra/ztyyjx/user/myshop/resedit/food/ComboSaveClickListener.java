/*
 * Routes a debounced tap on the combo screen's save control to FoodComboListActivity.saveClick.
 * The ButterKnife base class filters out rapid repeat taps first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ComboSaveClickListener extends DebouncingOnClickListener {
    final FoodComboListActivity_ViewBinding binding;
    final FoodComboListActivity activity;

    ComboSaveClickListener(FoodComboListActivity_ViewBinding binding, FoodComboListActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.saveClick();
    }
}
