/*
 * Handles the delete-price response: an API error shows a failure toast, while a non-null result
 * shows success, closes the activity and posts event 1024 on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 删除票价的Web请求CallBack
 */
class TicketPriceDeleteCallback extends BaseObserver<Object> {
  final TicketPriceSingleSettingActivity activity;
  TicketPriceDeleteCallback(TicketPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException exception) {
    ToastUtil.showErrorToast("删除失败");
  }

  @Override
  protected void onResult(Object t) {
    // A null result does nothing, so the screen stays open and no event is sent.
    if (t != null) {
      ToastUtil.showOkToast("删除成功");
      this.activity.finish();
      // finish only schedules the closing, so this send still runs after it.
      RxBus.get().send(Integer.valueOf(1024));
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

}
