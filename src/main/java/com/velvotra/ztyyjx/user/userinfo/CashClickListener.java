/*
 * Debounced click listener that MyWalletActivity_ViewBinding attaches to the get-cash view. It
 * forwards each accepted click to the activity's getCashClick.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  CashClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.getCashClick();
  }
}
