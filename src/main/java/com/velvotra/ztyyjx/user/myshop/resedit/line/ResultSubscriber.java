/*
 * Finishes the meet point screen after a successful request. The loading dialog is dismissed on
 * both the error path and the result path, before the null check. A non-null reply shows a success
 * toast, sets RESULT_OK for the caller and finishes. A null reply leaves the screen open.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.Activity;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ResultSubscriber extends BaseObserver {

  final AddOrEditMeetPointActivity activity;

  ResultSubscriber(AddOrEditMeetPointActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(Object data) {
    DialogUtils.dissDialogForLoading();
    if (data != null) {
      ToastUtil.showOkToast("操作成功");
      activity.setResult(Activity.RESULT_OK);
      activity.finish();
    }
  }
}
