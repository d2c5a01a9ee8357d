/*
 * Debounced click bridge for the filter dialog's confirm action. The clicked view is dropped, and
 * sureOnclick is called with no arguments.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreAnswerFiltrateSureClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreAnswerFiltrateSureClickListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
        super();
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.sureOnclick();
    }
}
