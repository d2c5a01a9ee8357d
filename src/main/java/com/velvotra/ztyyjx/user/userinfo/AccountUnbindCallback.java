/*
 * Handles the server reply to unbinding WeChat from AccountBindActivity. Success clears the bound
 * flag, the stored openid and the shown WeChat name, then persists the user. On an API error it
 * reacts only when the message says no phone number is bound, offering a dialog that opens
 * SettingPhoneActivity; other errors show nothing.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.user.setting.SettingPhoneActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AccountUnbindCallback extends BaseObserver {

  final AccountBindActivity activity;

  AccountUnbindCallback(AccountBindActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    // Unbinding WeChat requires a phone number; offer to set one
    if (e.getMsg().contains("用户未绑定手机号")) {
      ConfirmFragmentDialog.newInstance("解绑微信需要先设置手机号码\n是否立即设置？",
          () -> activity.startActivity(SettingPhoneActivity.class))
          .show(activity.getSupportFragmentManager(), "confirm");
    }
  }

  @Override protected void onResult(Object o) {
    activity.wechatBound = false;
    activity.setBindState(activity.tvWechatBindState, false);
    // Nulling the openid before saving means the stored login no longer carries a WeChat binding.
    activity.userInfo.user.wxOpenidYyjxApp = null;
    LoginStore.saveUserInfo(activity.userInfo);
    activity.tvWechatBindName.setText("");
    ToastUtil.showOkToast("解绑成功");
  }

  @Override protected void onDisposable(Disposable disposable) {

  }
}
