/*
 * Calls StoreCommentFiltrateDialog.resetOnclick on a debounced click. The view is not passed, so
 * the reset does not depend on which view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateResetListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateResetListener(StoreCommentFiltrateDialog_ViewBinding binding,
                             StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.resetOnclick();
  }
}
