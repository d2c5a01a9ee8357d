/*
 * Sends the clicked view to StoreCommentFiltrateDialog.topClick after the base class filters out
 * rapid repeat clicks.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateTopClickListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateTopClickListener(StoreCommentFiltrateDialog_ViewBinding binding,
                                StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.topClick(view);
  }
}
