/*
 * Sends a debounced click on the resend text to resendOnclick, which itself ignores the click
 * while the countdown text is shown.
 */
package com.velvotra.ztyyjx.user.security;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendButtonListener extends DebouncingOnClickListener {
  final UserInputVerificationCodeActivity_ViewBinding binding;

  final UserInputVerificationCodeActivity activity;

  ResendButtonListener(UserInputVerificationCodeActivity_ViewBinding binding,
      UserInputVerificationCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.resendOnclick();
  }
}
