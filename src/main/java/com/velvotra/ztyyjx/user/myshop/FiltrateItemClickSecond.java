/*
 * Forwards clicks to StoreAnswerFiltrateDialog.itemClick with the clicked view, after
 * DebouncingOnClickListener has dropped taps that come too soon after an earlier one. It is
 * created by the dialog's binding.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FiltrateItemClickSecond extends DebouncingOnClickListener {
  final StoreAnswerFiltrateDialog_ViewBinding binding;

  final StoreAnswerFiltrateDialog dialog;

  FiltrateItemClickSecond(StoreAnswerFiltrateDialog_ViewBinding binding,
      StoreAnswerFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.itemClick(view);
  }
}
