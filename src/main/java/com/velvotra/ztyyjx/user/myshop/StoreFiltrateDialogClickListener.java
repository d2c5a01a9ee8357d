/*
 * Forwards debounced clicks on a view bound in StoreAnswerFiltrateDialog to the dialog's itemClick
 * method. DebouncingOnClickListener drops repeat taps until its reset runs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateDialogClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreFiltrateDialogClickListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.itemClick(view);
    }
}
