/*
 * Starts the code check once the code view reports that input is complete.
 */
package com.velvotra.ztyyjx.user.security;

import com.tuo.customview.VerificationCodeView;

class InputCompleteListener implements VerificationCodeView.InputCompleteListener {
  final UserInputVerificationCodeActivity activity;

  InputCompleteListener(UserInputVerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void inputComplete() {
    // Only a full code moves on: with CODE_LENGTH 4, three characters do nothing and four call
    // initSystemBar.
    if(activity.verificationCodeView.getInputContent().length()==UserInputVerificationCodeActivity.CODE_LENGTH){
      activity.initSystemBar();
    }
  }

  @Override
  public void deleteContent() {

  }
}
