/*
 * Debounced click handler: once ButterKnife's base filters rapid repeats, the tapped view is
 * forwarded to WithdrawDepositActivity.bankClick to open bank selection.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawBankViewClickListener extends DebouncingOnClickListener {
  final WithdrawDepositActivity_ViewBinding viewBinding;

  final WithdrawDepositActivity activity;

  WithdrawBankViewClickListener(
    WithdrawDepositActivity_ViewBinding viewBinding, WithdrawDepositActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bankClick(view);
  }
}
