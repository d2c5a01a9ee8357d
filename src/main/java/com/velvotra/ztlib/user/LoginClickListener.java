/*
 * Forwards a debounced click to UserLoginActivity.loginOnclick(). DebouncingOnClickListener drops
 * taps that arrive in quick succession.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  final UserLoginActivity_ViewBinding binding;
  final UserLoginActivity activity;

  LoginClickListener(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.loginOnclick();
  }
}
