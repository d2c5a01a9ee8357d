/*
 * A further debounced top listener that hands its clicked view to
 * StoreCommentFiltrateDialog.topClick.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateTopTextListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateTopTextListener(StoreCommentFiltrateDialog_ViewBinding binding,
                               StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.topClick(view);
  }
}
