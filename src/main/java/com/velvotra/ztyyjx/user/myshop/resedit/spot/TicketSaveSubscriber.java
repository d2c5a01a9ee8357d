/*
 * Handles the reply to a ticket save from TicketDetailinfoActivity. A non-null result shows a
 * success toast, finishes the activity and then sends 1025 on RxBus. A null result or an API error
 * leaves the screen open for another try.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class TicketSaveSubscriber extends BaseObserver<Object> {
  final TicketDetailinfoActivity activity;

  TicketSaveSubscriber(TicketDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onDisposable(Disposable d) {

  }

  @Override
  protected void onResult(Object o) {
    if (o != null) {
      ToastUtil.showOkToast("保存成功");
      activity.finish();
      RxBus.get().send(1025);
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }
}
