/*
 * Handles the server reply to a logout request. It hides the loading dialog, then clears the
 * stored login and closes the settings screen, either on success or on an error that mentions
 * login.
 */
package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class SettingLogoutObserver extends BaseObserver {
  final SettingActivity activity;

  SettingLogoutObserver(SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
    // Only an error whose message contains "登录" ends the session locally; for any other error the
    // user stays logged in and the screen stays open.
    if (e.getMsg().contains("登录")) {
      LoginStore.clearLogin();
      activity.finish();
    }
  }

  @Override
  protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    // The dialog is hidden before finish() so it does not outlive the activity.
    LoginStore.clearLogin();
    activity.finish();
  }
}
