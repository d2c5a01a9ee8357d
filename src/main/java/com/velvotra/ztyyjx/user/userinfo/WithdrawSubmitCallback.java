/*
 * Handles the reply to a withdrawal submitted from WithdrawDepositActivity. Success shows a toast,
 * returns RESULT_OK and finishes the screen. onApiError here does nothing, so on failure the
 * screen stays open.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class WithdrawSubmitCallback extends BaseObserver {
  final WithdrawDepositActivity activity;

  WithdrawSubmitCallback(
    WithdrawDepositActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(Object o) {
    ToastUtil.showOkToast("提现成功");
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }
}
