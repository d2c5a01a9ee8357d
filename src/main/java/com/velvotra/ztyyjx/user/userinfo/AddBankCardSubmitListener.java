/*
 * Debounced click handler that calls AddNewBankCardActivity.addSubmit, ignoring the tapped view;
 * ButterKnife's base class drops rapid repeat taps before doClick.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardSubmitListener extends DebouncingOnClickListener {
  final AddNewBankCardActivity_ViewBinding viewBinding;

  final AddNewBankCardActivity activity;

  AddBankCardSubmitListener(
    AddNewBankCardActivity_ViewBinding viewBinding, AddNewBankCardActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addSubmit();
  }
}
