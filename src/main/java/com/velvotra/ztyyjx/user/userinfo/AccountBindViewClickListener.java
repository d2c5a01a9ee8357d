/*
 * Debounced click handler: after ButterKnife's base filters rapid repeats, the tapped view is
 * forwarded to AccountBindActivity.bindClick, the shared entry point for bind clicks.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountBindViewClickListener extends DebouncingOnClickListener {
  final AccountBindActivity_ViewBinding viewBinding;

  final AccountBindActivity activity;

  AccountBindViewClickListener(
    AccountBindActivity_ViewBinding viewBinding, AccountBindActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bindClick(view);
  }
}
