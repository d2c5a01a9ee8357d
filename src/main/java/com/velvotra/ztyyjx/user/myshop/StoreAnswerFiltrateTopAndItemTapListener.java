/*
 * Behaves exactly like the top-and-item click listener: after debouncing, topClick runs first and
 * then itemClick, both with the clicked view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreAnswerFiltrateTopAndItemTapListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    StoreAnswerFiltrateTopAndItemTapListener(StoreAnswerFiltrateDialog_ViewBinding binding, StoreAnswerFiltrateDialog dialog) {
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
