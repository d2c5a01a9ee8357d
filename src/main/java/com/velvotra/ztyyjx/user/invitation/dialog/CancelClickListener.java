/*
 * Forwards a debounced tap on the share dialog's cancel button to ShareDialog.shareOnclick, where
 * no case matches, so the dialog only dismisses.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;

  final ShareDialog dialog;

  CancelClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.shareOnclick(p0);
  }
}
