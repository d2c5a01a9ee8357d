/*
 * Forwards a debounced click to StoreCommentFiltrateDialog.topClick with the clicked view, which
 * lets the dialog tell top options apart.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateTopButtonListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateTopButtonListener(StoreCommentFiltrateDialog_ViewBinding binding,
                                 StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.topClick(view);
  }
}
