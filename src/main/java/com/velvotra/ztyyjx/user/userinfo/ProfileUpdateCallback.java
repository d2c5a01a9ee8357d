/*
 * Observer for a generic profile-update request. It closes the loading dialog on both success and
 * API error, and on success it also shows a success toast. Unlike the other update callbacks, it
 * does not change the cached login user or call LoginStore.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ProfileUpdateCallback extends BaseObserver {
  final PersonalInfoActivity activity;

  ProfileUpdateCallback(PersonalInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("修改成功");
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
