/*
 * Debounced ButterKnife click listener that BindBankListDialog_ViewBinding attaches to the close
 * view. A click calls closeClick, which dismisses the dialog.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final BindBankListDialog_ViewBinding binding;

  final BindBankListDialog dialog;

  CloseClickListener(BindBankListDialog_ViewBinding binding, BindBankListDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.closeClick();
  }
}
