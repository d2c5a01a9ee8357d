/*
 * Debounced click listener for AddFoodDialog's sure button: DebouncingOnClickListener drops rapid
 * repeat clicks, and each click it accepts calls sureClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureClickListener extends DebouncingOnClickListener {
    final AddFoodDialog_ViewBinding binding;
    final AddFoodDialog target;

    SureClickListener(AddFoodDialog_ViewBinding baseDialogBinding, AddFoodDialog addFoodDialog) {
        binding = baseDialogBinding;
        target = addFoodDialog;
    }

    @Override
    public void doClick(View p0) {
        target.sureClick();
    }
}
