/*
 * Network observer for registration. On success it closes the loading dialog and persists the
 * returned login data through LoginStore, which makes notLogin report false afterwards. It then
 * returns RESULT_OK and closes the screen. On an API error it only closes the dialog.
 */
package com.velvotra.ztlib.user;

import android.app.Activity;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

import io.reactivex.disposables.Disposable;

class RegisterCallback extends BaseObserver<LoginBean> {
  final UserRegisterActivity activity;

  RegisterCallback(UserRegisterActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException ex) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(LoginBean response) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("注册成功");
    // Saves the full user info first, so the login state exists even when no phone is stored.
    LoginStore.saveUserInfo(response);

    // The phone is saved only when ValidationUtils accepts it. A rejected value leaves any earlier
    // stored phone in place.
    if (ValidationUtils.isAvailable(response.user.phone)) {
      LoginStore.saveLoginPhone(response.user.phone);
    }

    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
