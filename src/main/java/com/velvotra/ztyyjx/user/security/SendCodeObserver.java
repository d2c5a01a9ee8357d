/*
 * Shows a success toast when the SMS send succeeds; it is subscribed once when the verification
 * screen opens and again on each accepted resend.
 */
package com.velvotra.ztyyjx.user.security;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class SendCodeObserver extends BaseObserver {
  final UserInputVerificationCodeActivity activity;

  SendCodeObserver(UserInputVerificationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(Object data) {
    ToastUtil.showOkToast("发送成功");
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
