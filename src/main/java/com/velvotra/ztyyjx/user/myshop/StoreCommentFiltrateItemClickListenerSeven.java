/*
 * Debounced click listener from the comment filter dialog's ViewBinding; each tap passes the
 * clicked view to StoreCommentFiltrateDialog.itemClick, and the binding field is not read.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreCommentFiltrateItemClickListenerSeven extends DebouncingOnClickListener {
    final StoreCommentFiltrateDialog_ViewBinding binding;
    final StoreCommentFiltrateDialog dialog;

    StoreCommentFiltrateItemClickListenerSeven(StoreCommentFiltrateDialog_ViewBinding binding, StoreCommentFiltrateDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.itemClick(view);
    }
}
