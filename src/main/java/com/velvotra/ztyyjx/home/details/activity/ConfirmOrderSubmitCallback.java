/*
 * Callback for submitting an order that dismisses the loading dialog on either outcome. On success
 * it toasts, opens the order detail screen for the returned id and closes the confirm screen.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.OrderConfirmBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ConfirmOrderSubmitCallback extends BaseObserver<OrderConfirmBean> {
  final ConfirmOrderActivity activity;

  ConfirmOrderSubmitCallback(ConfirmOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }

  @Override
  protected void onResult(OrderConfirmBean result) {
    DialogUtils.dissDialogForLoading();
    ToastUtil.showOkToast("下单成功");
    UserOrderDetailActivity.start(activity.getActivity(), result.id);
    // Finishing after the start takes the confirm screen off the back stack, so pressing back from
    // the detail does not return to it.
    activity.finish();
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
