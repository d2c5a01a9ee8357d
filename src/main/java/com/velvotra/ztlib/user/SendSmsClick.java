/*
 * ButterKnife click listener that debounces taps and calls sendSmsClick on the registration
 * activity. The binding is not read.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendSmsClick extends DebouncingOnClickListener {
  final UserRegisterActivity_ViewBinding binding;
  final UserRegisterActivity activity;

  SendSmsClick(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.sendSmsClick();
  }
}
