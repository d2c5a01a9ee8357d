/*
 * Debounced click listener that calls registerTipClick on the registration activity. The binding
 * field is stored but unused.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterTipClick extends DebouncingOnClickListener {
  final UserRegisterActivity_ViewBinding binding;
  final UserRegisterActivity activity;

  RegisterTipClick(UserRegisterActivity_ViewBinding binding, UserRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.registerTipClick();
  }
}
