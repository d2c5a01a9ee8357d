/*
 * Calls StoreCommentFiltrateDialog.sureOnclick on a debounced click. No view is passed, so any
 * view bound here triggers the same confirm.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreFiltrateSureListener extends DebouncingOnClickListener {
  final StoreCommentFiltrateDialog_ViewBinding binding;

  final StoreCommentFiltrateDialog dialog;

  StoreFiltrateSureListener(StoreCommentFiltrateDialog_ViewBinding binding,
                            StoreCommentFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.sureOnclick();
  }
}
