/*
 * Debounced click bridge for the filter dialog's reset action. It calls resetOnclick without the
 * view, so the reset does not depend on which view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreAnswerFiltrateResetClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreAnswerFiltrateResetClickListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.resetOnclick();
    }
}
