/*
 * Forwards debounced clicks on a bound item of StoreAnswerFiltrateDialog to itemClick, which
 * receives the clicked view. Repeat taps are dropped until the debounce resets.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateDialogItemListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreFiltrateDialogItemListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.itemClick(view);
    }
}
