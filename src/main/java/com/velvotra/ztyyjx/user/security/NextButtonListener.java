/*
 * Sends a click on the next button to nextOnclick. ButterKnife's debouncing base drops a second
 * click that arrives before it re-enables itself on the main thread.
 */
package com.velvotra.ztyyjx.user.security;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextButtonListener extends DebouncingOnClickListener {
  final UserFindBackPassWordActivity_ViewBinding binding;

  final UserFindBackPassWordActivity activity;

  NextButtonListener(UserFindBackPassWordActivity_ViewBinding binding,
      UserFindBackPassWordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.nextOnclick();
  }
}
