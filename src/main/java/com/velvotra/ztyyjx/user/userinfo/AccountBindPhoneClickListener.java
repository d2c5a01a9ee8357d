/*
 * Debounced click handler that ignores which view was tapped and calls
 * AccountBindActivity.bindPhoneOnclick; ButterKnife's base class drops rapid repeat taps before
 * doClick.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBindPhoneClickListener extends DebouncingOnClickListener {
  final AccountBindActivity_ViewBinding viewBinding;

  final AccountBindActivity activity;

  AccountBindPhoneClickListener(
    AccountBindActivity_ViewBinding viewBinding, AccountBindActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindPhoneOnclick();
  }
}
