/*
 * Fetches one withdrawal's detail for WithdrawDepositDetailActivity. Both outcomes close the
 * loading dialog, and only a successful reply reaches showDetail, so on error the screen keeps its
 * current contents.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.WithdrawDepositDetail;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class WithdrawDepositDetailCallback extends BaseObserver<WithdrawDepositDetail> {
  final WithdrawDepositDetailActivity activity;

  WithdrawDepositDetailCallback(
    WithdrawDepositDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onDisposable(Disposable disposable) {

  }

  @Override
  protected void onResult(WithdrawDepositDetail detail) {
    DialogUtils.dissDialogForLoading();
    activity.showDetail(detail);
  }
}
