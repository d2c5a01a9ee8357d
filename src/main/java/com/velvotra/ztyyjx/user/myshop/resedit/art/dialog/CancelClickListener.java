/*
 * Debounced click listener that sends taps on the dialog's cancel button to cancelClick, which
 * only dismisses.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
    final BottomDeleteDialog_ViewBinding binding;
    final BottomDeleteDialog dialog;

    CancelClickListener(BottomDeleteDialog_ViewBinding bottomDeleteDialog_ViewBinding, BottomDeleteDialog bottomDeleteDialog) {
        this.binding = bottomDeleteDialog_ViewBinding;
        this.dialog = bottomDeleteDialog;
    }

    /**
     * The view is ignored; cancelClick takes no arguments.
     */
    @Override
    public void doClick(View view) {
        this.dialog.cancelClick();
    }
}
