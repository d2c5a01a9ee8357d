/*
 * Sends a debounced click on its view to StoreCommentFiltrateDialog.itemClick. The view argument
 * lets the dialog find the chosen item.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateItemListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateItemListener(StoreCommentFiltrateDialog_ViewBinding binding,
                            StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.itemClick(view);
  }
}
