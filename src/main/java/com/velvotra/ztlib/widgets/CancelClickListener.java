/*
 * Routes a click on the confirm dialog's cancel view to the dialog's cancelClick method.
 * DebouncingOnClickListener drops clicks that come too soon after one it has already handled.
 */
package com.velvotra.ztlib.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener
        extends DebouncingOnClickListener {
    final ConfirmFragmentDialog_ViewBinding binding;
    final ConfirmFragmentDialog dialog;

    CancelClickListener(ConfirmFragmentDialog_ViewBinding paramViewBinding, ConfirmFragmentDialog paramConfirmFragmentDialog) {
        this.binding = paramViewBinding;
        this.dialog = paramConfirmFragmentDialog;
    }

    @Override
    public void doClick(View paramView) {
        this.dialog.cancelClick();
    }
}
