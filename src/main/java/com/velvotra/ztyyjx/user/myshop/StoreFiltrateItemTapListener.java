/*
 * Another debounced item listener, which forwards the clicked view to
 * StoreCommentFiltrateDialog.itemClick for it to act on.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateItemTapListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateItemTapListener(StoreCommentFiltrateDialog_ViewBinding binding,
                               StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.itemClick(view);
  }
}
