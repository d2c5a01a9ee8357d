/*
 * Debounced listener built by StoreAnswerFiltrateDialog_ViewBinding that forwards each click that
 * gets past the debounce to the dialog's itemClick, passing the clicked view.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltrateItemClickFirst extends DebouncingOnClickListener {
  final StoreAnswerFiltrateDialog_ViewBinding binding;

  final StoreAnswerFiltrateDialog dialog;

  FiltrateItemClickFirst(StoreAnswerFiltrateDialog_ViewBinding binding,
      StoreAnswerFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.itemClick(view);
  }
}
