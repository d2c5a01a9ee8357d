/*
 * Debounced click listener that forwards a tap on the registration screen to the activity's
 * nextClick. The binding field is held but unused here.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClick extends DebouncingOnClickListener {
  final UserRegisterActivity_ViewBinding binding;
  final UserRegisterActivity activity;

  NextClick(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.nextClick();
  }
}
