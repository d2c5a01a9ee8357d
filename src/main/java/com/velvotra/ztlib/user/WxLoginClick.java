/*
 * Debounced click listener on the login screen that forwards each tap to wxLogin. The binding is
 * held but unused.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxLoginClick extends DebouncingOnClickListener {
  final UserLoginActivity_ViewBinding binding;
  final UserLoginActivity activity;

  WxLoginClick(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.wxLogin();
  }
}
