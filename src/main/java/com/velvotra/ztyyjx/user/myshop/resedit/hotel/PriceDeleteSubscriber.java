/*
 * Handles the reply to a room price delete request: it shows a failure toast on an API error, and
 * on a non-null result it closes the screen and signals the change on the bus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class PriceDeleteSubscriber extends BaseObserver<Object> {
  final RoomPriceSingleSettingActivity activity;

  PriceDeleteSubscriber(RoomPriceSingleSettingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    ToastUtil.showErrorToast("删除失败");
  }

  @Override
  protected void onResult(Object result) {
    // A null result does nothing, so the screen stays open.
    if (result != null) {
      ToastUtil.showOkToast("删除成功");
      activity.finish();
      // Event 1017 is sent after finish(), so any bus subscriber to that code can reload.
      RxBus.get().send(1017);
    }
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
