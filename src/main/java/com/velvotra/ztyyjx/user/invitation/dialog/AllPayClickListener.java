/*
 * Forwards a debounced tap on the sort dialog's "all" row to SortPayListDialog.itemClick, which
 * reports a null type to the listener and then dismisses.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllPayClickListener extends DebouncingOnClickListener {
  final SortPayListDialog_ViewBinding binding;

  final SortPayListDialog dialog;

  AllPayClickListener(SortPayListDialog_ViewBinding binding, SortPayListDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.itemClick(p0);
  }
}
