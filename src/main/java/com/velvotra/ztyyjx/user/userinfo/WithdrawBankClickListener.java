/*
 * Debounced click handler: ButterKnife's base filters quick repeat taps, then the tapped view goes
 * to WithdrawDepositActivity.bankClick, the shared handler for bank-card clicks.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawBankClickListener extends DebouncingOnClickListener {
  final WithdrawDepositActivity_ViewBinding viewBinding;

  final WithdrawDepositActivity activity;

  WithdrawBankClickListener(
    WithdrawDepositActivity_ViewBinding viewBinding, WithdrawDepositActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bankClick(view);
  }
}
