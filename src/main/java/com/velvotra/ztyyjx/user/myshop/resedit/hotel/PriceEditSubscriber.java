/*
 * Handles the reply to a room price edit: it shows a failure toast on an API error, and on a
 * non-null result it announces the change with event 1016 and closes the screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class PriceEditSubscriber extends BaseObserver<Object> {
  final RoomPriceSingleSettingActivity activity;

  PriceEditSubscriber(RoomPriceSingleSettingActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    ToastUtil.showErrorToast("修改失败");
  }

  @Override
  protected void onResult(Object result) {
    // A null result leaves the screen open and sends no event.
    if (result != null) {
      ToastUtil.showOkToast("修改成功");
      // Unlike the delete reply, the bus event goes out before finish() is called.
      RxBus.get().send(1016);
      activity.finish();
    }
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
