/*
 * Closes the loading dialog for a reject request on both outcomes. Only success shows its own
 * rejected toast and reloads the detail through loadDetail(false).
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import app.net.BaseObserver;

class ShopRefundRejectObserver extends BaseObserver<Object> {
  final ShopRefundDetailActivity activity;

  ShopRefundRejectObserver(ShopRefundDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("已拒绝");
    activity.loadDetail(false);
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
