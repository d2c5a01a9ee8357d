/*
 * ButterKnife click listener for the login screen: a debounced click calls forgetPassword on the
 * held activity. The binding reference is stored but not read.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClick extends DebouncingOnClickListener {
  final UserLoginActivity_ViewBinding binding;
  final UserLoginActivity activity;

  ForgetPasswordClick(UserLoginActivity_ViewBinding binding, UserLoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.forgetPassword();
  }
}
