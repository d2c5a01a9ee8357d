/*
 * Sends a click on the protocol button to protocloOnclick, which opens the user protocol screen.
 * ButterKnife's debouncing base ignores repeat clicks until it re-enables itself.
 */
package com.velvotra.ztyyjx.user.security;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolButtonListener extends DebouncingOnClickListener {
  final UserFindBackPassWordActivity_ViewBinding binding;

  final UserFindBackPassWordActivity activity;

  ProtocolButtonListener(UserFindBackPassWordActivity_ViewBinding binding,
      UserFindBackPassWordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.protocloOnclick();
  }
}
