/*
 * Handles the server reply to a WeChat bind request made from AccountBindActivity. Both outcomes
 * close the loading dialog. An error shows its message as a warning. On success the openid is
 * written onto the cached user, saved through LoginStore, and the WeChat row is switched to bound.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AccountBindCallback extends BaseObserver {
  final AccountBindActivity activity;

  final String openid;

  AccountBindCallback(AccountBindActivity activity, String openid) {
    this.activity = activity;
    this.openid = openid;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showWarningToast(e.getMsg());
  }

  @Override
  protected void onResult(Object o) {
    DialogUtils.dissDialogForLoading();
    activity.wechatBound = true;
    activity.userInfo.user.wxOpenidYyjxApp = openid;
    // The save comes after setting the openid so the stored login copy matches what the screen now
    // shows.
    LoginStore.saveUserInfo(activity.userInfo);
    ToastUtil.showOkToast("绑定成功");
    activity.setBindState(activity.tvWechatBindState, true);
  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }
}
