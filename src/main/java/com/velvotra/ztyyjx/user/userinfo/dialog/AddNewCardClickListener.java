/*
 * Passes a debounced click on the add-card view to BindBankListDialog.addNewCardCick;
 * BindBankListDialog_ViewBinding creates it and attaches it.
 */
package com.velvotra.ztyyjx.user.userinfo.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewCardClickListener extends DebouncingOnClickListener {
  final BindBankListDialog_ViewBinding binding;

  final BindBankListDialog dialog;

  AddNewCardClickListener(BindBankListDialog_ViewBinding binding, BindBankListDialog target) {
    this.binding = binding;
    dialog = target;
  }

  @Override
  public void doClick(View view) {
    dialog.addNewCardCick();
  }
}
