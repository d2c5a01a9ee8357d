/*
 * Routes a debounced tap on the common filter dialog's reset control to
 * CommonResourceFiltrateDialog.resetOnclick, dropping repeat taps that arrive before the previous
 * one is handled.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommonResetClickListener extends DebouncingOnClickListener {
  final CommonResourceFiltrateDialog_ViewBinding binding;
  final CommonResourceFiltrateDialog dialog;

  CommonResetClickListener(CommonResourceFiltrateDialog_ViewBinding binding,
      CommonResourceFiltrateDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.resetOnclick();
  }
}
