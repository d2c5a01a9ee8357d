/*
 * Debounced click bridge that passes the clicked view to the answer filter dialog's itemClick, so
 * one dialog method serves each view this listener is set on; the binding is held but unused.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreAnswerFiltrateItemClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreAnswerFiltrateItemClickListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.itemClick(view);
    }
}
