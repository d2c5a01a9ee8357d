/*
 * Handles the reply to saving a room: a non-null result shows a success toast, closes the room
 * detail screen and sends bus event 1018.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RoomSaveSubscriber extends BaseObserver<Object> {
  final RoomDetailinfoActivity activity;

  RoomSaveSubscriber(RoomDetailinfoActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  protected void onResult(Object result) {
    // Nothing happens on a null result, so the screen stays open.
    if (result != null) {
      ToastUtil.showOkToast("保存成功");
      activity.finish();
      // Sent after finish(), so other screens subscribed to 1018 can refresh.
      RxBus.get().send(1018);
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
