/*
 * Network observer for the SMS code request. Both the error and the success path close the loading
 * dialog. Only success shows a toast, and the activity stays open in either case.
 */
package com.velvotra.ztlib.user;

import app.net.BaseObserver;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class SmsSendCallback extends BaseObserver {
  final UserRegisterActivity activity;

  SmsSendCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException ex) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object response) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("短信验证码发送成功");
  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
