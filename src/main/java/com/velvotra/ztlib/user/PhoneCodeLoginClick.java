/*
 * ButterKnife click listener that debounces taps and calls phoneCodeLogin on the login activity.
 * The binding is held but not read.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneCodeLoginClick extends DebouncingOnClickListener {
  final UserLoginActivity_ViewBinding binding;
  final UserLoginActivity activity;

  PhoneCodeLoginClick(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.phoneCodeLogin();
  }
}
