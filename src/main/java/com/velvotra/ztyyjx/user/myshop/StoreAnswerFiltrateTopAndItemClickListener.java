/*
 * Debounced click bridge that runs the dialog's topClick and then its itemClick with the same
 * view, so the top-level handling always happens before the item handling.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreAnswerFiltrateTopAndItemClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreAnswerFiltrateTopAndItemClickListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.topClick(view);
        dialog.itemClick(view);
    }
}
