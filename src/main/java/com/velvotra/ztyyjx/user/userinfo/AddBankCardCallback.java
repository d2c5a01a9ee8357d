/*
 * Handles the reply to adding a bank card from AddNewBankCardActivity. Either outcome closes the
 * loading dialog; an error does nothing more, while success shows a toast, returns RESULT_OK to
 * the caller and finishes the screen.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AddBankCardCallback extends BaseObserver {
  final AddNewBankCardActivity activity;

  AddBankCardCallback(
    AddNewBankCardActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object o) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("添加成功");
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }
}
