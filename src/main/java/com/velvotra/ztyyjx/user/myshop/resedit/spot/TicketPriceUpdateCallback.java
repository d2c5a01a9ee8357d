package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 更新票价的web请求CallBack
 */
class TicketPriceUpdateCallback extends BaseObserver<Object> {
  final TicketPriceSingleSettingActivity activity;
  TicketPriceUpdateCallback(TicketPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException exception) {
    ToastUtil.showErrorToast("修改失败");
  }

  @Override
  protected void onResult(Object t) {
    // A null response counts as neither success nor failure: no toast and the page stays open.
    if (t != null) {
      ToastUtil.showOkToast("修改成功");
      // Event 1028 is sent before finish so subscribers learn of the price change (1023 is the
      // store page's "not a VIP" event).
      RxBus.get().send(Integer.valueOf(1028));
      this.activity.finish();
    }
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

}
