/*
 * Network observer for the password-change request started from the registration screen. Either
 * outcome closes the shared loading dialog. Success also shows a confirmation toast and closes the
 * activity.
 */
package com.velvotra.ztlib.user;

import app.net.BaseObserver;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class PasswordModifyCallback extends BaseObserver {
  final UserRegisterActivity activity;

  PasswordModifyCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException ex) {
    // Closes the loading dialog shown while the request was in flight, so the screen stays usable
    // after an API error.
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object response) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("修改成功");
    // Closing the screen comes after the toast, so the user still sees the confirmation.
    activity.finish();
  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
