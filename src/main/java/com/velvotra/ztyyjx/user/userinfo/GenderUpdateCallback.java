/*
 * Observer for a gender-change request. On success it closes the loading dialog, shows a success
 * toast, writes the gender given at construction into the cached login user and saves that user
 * through LoginStore. On an API error only the dialog is closed, so the local user is left
 * unchanged.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class GenderUpdateCallback extends BaseObserver {
  final PersonalInfoActivity activity;
  final String gender;

  GenderUpdateCallback(PersonalInfoActivity activity, String gender) {
    this.activity = activity;
    this.gender = gender;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("修改成功");
    activity.loginBean.user.gender = gender;
    LoginStore.saveUserInfo(activity.loginBean);
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
