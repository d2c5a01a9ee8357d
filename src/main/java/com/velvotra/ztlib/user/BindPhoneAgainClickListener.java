/*
 * Forwards a debounced click to BindPhoneActivity.againClick(). Butter Knife's
 * DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a burst of
 * taps reaches the activity only once.
 */
package com.velvotra.ztlib.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneAgainClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneAgainClickListener(BindPhoneActivity_ViewBinding binding,
      BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.againClick();
  }
}
