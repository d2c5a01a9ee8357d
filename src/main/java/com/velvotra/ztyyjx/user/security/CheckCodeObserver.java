/*
 * Handles the reply to the code check started by initSystemBar: a true result moves on to the SMS
 * login through applySystemBarTint, and a false one shows a wrong-code tip.
 */
package com.velvotra.ztyyjx.user.security;

import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CheckCodeObserver extends BaseObserver<Boolean> {
  final UserInputVerificationCodeActivity activity;

  CheckCodeObserver(UserInputVerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(Boolean data) {
    if(data){
      activity.applySystemBarTint();
    }else{
      new WrongCodeDialog(this, activity, "验证码错误").show();
    }
  }



  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
