/*
 * Observer for a birthday-change request. On success it closes the loading dialog, shows a success
 * toast, stores the birthday given at construction into the cached login user and saves that user
 * through LoginStore. On an API error only the dialog is closed, so the cached birthday is left
 * unchanged.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BirthdayUpdateCallback extends BaseObserver {
  final PersonalInfoActivity activity;
  final String birthday;

  BirthdayUpdateCallback(PersonalInfoActivity activity, String birthday) {
    this.activity = activity;
    this.birthday = birthday;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("修改成功");
    activity.loginBean.user.birthday = birthday;
    LoginStore.saveUserInfo(activity.loginBean);
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
