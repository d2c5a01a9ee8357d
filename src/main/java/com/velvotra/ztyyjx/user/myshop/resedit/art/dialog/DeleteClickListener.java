/*
 * Debounced click listener that sends taps on the dialog's confirm button to deleteClick, which
 * dismisses and then runs the confirm callback.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
    final BottomDeleteDialog_ViewBinding binding;
    final BottomDeleteDialog dialog;

    DeleteClickListener(BottomDeleteDialog_ViewBinding bottomDeleteDialog_ViewBinding, BottomDeleteDialog bottomDeleteDialog) {
        this.binding = bottomDeleteDialog_ViewBinding;
        this.dialog = bottomDeleteDialog;
    }

    /**
     * The view is ignored; deleteClick takes no arguments.
     */
    @Override
    public void doClick(View view) {
        this.dialog.deleteClick();
    }
}
