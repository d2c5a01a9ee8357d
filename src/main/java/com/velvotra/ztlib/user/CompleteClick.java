/*
 * ButterKnife click listener for the password-setting screen: a debounced click calls the
 * activity's completeOnclick. The stored binding is kept but never used here.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteClick extends DebouncingOnClickListener {
  final UserPasswordSettingActivity_ViewBinding binding;
  final UserPasswordSettingActivity activity;

  CompleteClick(UserPasswordSettingActivity_ViewBinding binding,
      UserPasswordSettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.completeOnclick();
  }
}
