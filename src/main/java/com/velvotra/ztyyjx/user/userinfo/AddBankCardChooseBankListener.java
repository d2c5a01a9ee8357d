/*
 * Debounced click handler that ignores the tapped view and calls
 * AddNewBankCardActivity.bankChoose; ButterKnife's base class filters taps repeated too quickly
 * before doClick runs.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardChooseBankListener extends DebouncingOnClickListener {
  final AddNewBankCardActivity_ViewBinding viewBinding;

  final AddNewBankCardActivity activity;

  AddBankCardChooseBankListener(
    AddNewBankCardActivity_ViewBinding viewBinding, AddNewBankCardActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bankChoose();
  }
}
