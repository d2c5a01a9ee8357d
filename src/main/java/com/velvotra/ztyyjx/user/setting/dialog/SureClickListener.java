/*
 * Debounced click listener for the dialog's confirm view; each accepted click calls
 * SexPickDialog.sureClick, which reports the pending sex value and dismisses.
 */
package com.velvotra.ztyyjx.user.setting.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SureClickListener extends DebouncingOnClickListener {
  final SexPickDialog_ViewBinding binding;
  final SexPickDialog dialog;

  SureClickListener(SexPickDialog_ViewBinding binding, SexPickDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.sureClick();
  }
}
