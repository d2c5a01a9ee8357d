/*
 * Debounced click listener that MyWalletActivity_ViewBinding attaches to the income-detail view.
 * It forwards each accepted click to the activity's incomeDetailClick, which opens the billing
 * details list.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IncomeDetailClickListener extends DebouncingOnClickListener {
  final MyWalletActivity_ViewBinding binding;
  final MyWalletActivity activity;

  IncomeDetailClickListener(MyWalletActivity_ViewBinding binding, MyWalletActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.incomeDetailClick();
  }
}
