/*
 * Click handler that starts store order payment with the activity's payType, reading that field on
 * each click rather than when the listener is built.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreSettingClickListener implements View.OnClickListener {
  final StoreSettingActivity activity;

  StoreSettingClickListener(StoreSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.startStoreOrderPay(activity.payType);
  }
}
