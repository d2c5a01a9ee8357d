/*
 * Debounced click listener for AddFoodDialog's cancel button: DebouncingOnClickListener drops
 * rapid repeat clicks, and each click it accepts calls cancelClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final AddFoodDialog_ViewBinding binding;
    final AddFoodDialog target;

    CancelClickListener(AddFoodDialog_ViewBinding baseDialogBinding, AddFoodDialog addFoodDialog) {
        binding = baseDialogBinding;
        target = addFoodDialog;
    }

    @Override
    public void doClick(View p0) {
        target.cancelClick();
    }
}
