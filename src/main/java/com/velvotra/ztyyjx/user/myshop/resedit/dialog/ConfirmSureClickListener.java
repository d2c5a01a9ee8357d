/*
 * Debounced click listener for ConfirmFragmentDialog's confirm button: rapid repeat clicks are
 * dropped by DebouncingOnClickListener, and each click it accepts calls sureClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmSureClickListener extends DebouncingOnClickListener {
    final ConfirmFragmentDialog_ViewBinding binding;
    final ConfirmFragmentDialog target;

    ConfirmSureClickListener(ConfirmFragmentDialog_ViewBinding baseDialogBinding, ConfirmFragmentDialog confirmFragmentDialog) {
        binding = baseDialogBinding;
        target = confirmFragmentDialog;
    }

    @Override
    public void doClick(View p0) {
        target.sureClick();
    }
}
