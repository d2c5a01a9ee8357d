/*
 * Handles a refund request whose reply body is unused. Loading closes either way, and success adds
 * an operation-done toast plus a loadDetail(false) reload.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import app.net.BaseObserver;

class ShopRefundOperateObserver extends BaseObserver<Object> {
  final ShopRefundDetailActivity activity;

  ShopRefundOperateObserver(ShopRefundDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override protected void onResult(Object result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("操作成功");
    activity.loadDetail(false);
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
