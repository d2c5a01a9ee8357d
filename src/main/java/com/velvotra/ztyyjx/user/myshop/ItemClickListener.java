/*
 * Sends clicks on a StoreAnswerFiltrateDialog view to the dialog's itemClick, along with the
 * clicked view. Because it extends ButterKnife's DebouncingOnClickListener, doClick runs in place
 * of onClick, and a click that comes too soon after another is dropped.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ItemClickListener extends DebouncingOnClickListener {
    final StoreAnswerFiltrateDialog_ViewBinding binding;
    final StoreAnswerFiltrateDialog dialog;

    ItemClickListener(StoreAnswerFiltrateDialog_ViewBinding viewBinding, StoreAnswerFiltrateDialog dialog1) {
        this.binding = viewBinding;
        this.dialog = dialog1;
    }

    @Override
    public void doClick(View view) {
        this.dialog.itemClick(view);
    }
}
