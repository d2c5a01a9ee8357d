/*
 * Handles the reply to a batch price update. A failure shows an error toast and leaves the screen
 * open. A non-null reply shows a success toast, posts 1029 and then 1022 on RxBus, and finishes
 * the activity. A null reply does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class PriceUpdateSubscriber extends BaseObserver<Object> {
  final LinePriceBatchSettingActivity activity;

  PriceUpdateSubscriber(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onApiError(ApiException e) {
    ToastUtil.showErrorToast("修改失败");
  }

  @Override
  protected void onResult(Object data) {
    if (data != null) {
      ToastUtil.showOkToast("修改成功");
      RxBus.get().send(1029);
      RxBus.get().send(1022);
      activity.finish();
    }
  }
}
