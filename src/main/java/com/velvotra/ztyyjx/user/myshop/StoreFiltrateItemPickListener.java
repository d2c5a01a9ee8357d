/*
 * Hands the clicked view to StoreCommentFiltrateDialog.itemClick once the debouncing base class
 * lets the click through.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateItemPickListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateItemPickListener(StoreCommentFiltrateDialog_ViewBinding binding,
                                StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.itemClick(view);
  }
}
