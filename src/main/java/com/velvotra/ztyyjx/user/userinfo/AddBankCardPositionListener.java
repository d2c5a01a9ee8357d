/*
 * Debounced click handler that ignores the tapped view and calls
 * AddNewBankCardActivity.bankPositionClick; ButterKnife's base class filters taps repeated too
 * quickly before doClick runs.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddBankCardPositionListener extends DebouncingOnClickListener {
  final AddNewBankCardActivity_ViewBinding viewBinding;

  final AddNewBankCardActivity activity;

  AddBankCardPositionListener(
    AddNewBankCardActivity_ViewBinding viewBinding, AddNewBankCardActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bankPositionClick();
  }
}
