/*
 * Displays a loaded refund detail. On success it closes the loading dialog, hides the skeleton
 * placeholder and passes the result to showDetail unchecked, null or not. On error it only closes
 * the dialog, so the skeleton stays up.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.ShopRefundDetail;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import app.net.BaseObserver;

class ShopRefundDetailObserver extends BaseObserver<ShopRefundDetail> {
  final ShopRefundDetailActivity activity;

  ShopRefundDetailObserver(ShopRefundDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override protected void onResult(ShopRefundDetail result) {
    DialogUtils.dissDialogForLoading();
    activity.skeletonScreen.hide();
    activity.showDetail(result);
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
