/*
 * Handles the food create or edit request. On success it ignores the payload, dismisses the
 * loading dialog, shows a toast, sets RESULT_OK and finishes. On an API error it only dismisses
 * the dialog, so the activity stays open.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodCreateObserver extends BaseObserver {
  final FoodAddOrEditActivity activity;

  FoodCreateObserver(FoodAddOrEditActivity target) {
    this.activity = target;
  }

  @Override
  protected void onDisposable(Disposable d) {
  }

  @Override
  protected void onResult(Object data) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("提交成功");
    // The result is set before finish so the calling screen receives RESULT_OK.
    activity.setResult(Activity.RESULT_OK);
    activity.finish();
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }
}
