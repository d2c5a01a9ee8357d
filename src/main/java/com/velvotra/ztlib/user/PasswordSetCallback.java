/*
 * Network observer for setting a password. On success it shows a toast, returns RESULT_OK to the
 * caller and closes the screen. Errors and disposal are ignored, so the screen stays open.
 */
package com.velvotra.ztlib.user;

import android.app.Activity;

import app.net.BaseObserver;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class PasswordSetCallback extends BaseObserver {
  final UserPasswordSettingActivity activity;

  PasswordSetCallback(UserPasswordSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(Object response) {
    ToastUtil.showOkToast("设置成功");
    // The result must be set before finish() so that the launching screen receives RESULT_OK.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  protected void onApiError(ApiException ex) {
  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
