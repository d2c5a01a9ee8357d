/*
 * Debounced click listener for ConfirmFragmentDialog's cancel button: rapid repeat clicks are
 * dropped by DebouncingOnClickListener, and each click it accepts calls cancelClick, which only
 * dismisses.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmCancelClickListener extends DebouncingOnClickListener {
    final ConfirmFragmentDialog_ViewBinding binding;
    final ConfirmFragmentDialog target;

    ConfirmCancelClickListener(ConfirmFragmentDialog_ViewBinding baseDialogBinding, ConfirmFragmentDialog confirmFragmentDialog) {
        binding = baseDialogBinding;
        target = confirmFragmentDialog;
    }

    @Override
    public void doClick(View p0) {
        target.cancelClick();
    }
}
