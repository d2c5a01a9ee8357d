/*
 * Debounced click listener for the sex-picker dialog's cancel view; each accepted click calls
 * SexPickDialog.cancelClick, which dismisses without reporting a choice.
 */
package com.velvotra.ztyyjx.user.setting.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final SexPickDialog_ViewBinding binding;
  final SexPickDialog dialog;

  CancelClickListener(SexPickDialog_ViewBinding binding, SexPickDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.cancelClick();
  }
}
