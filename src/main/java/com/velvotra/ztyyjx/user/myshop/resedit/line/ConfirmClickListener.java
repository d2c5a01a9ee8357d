/*
 * Click handler that only calls LinePriceListCalendarActivity.openPriceSetting and makes no checks
 * of its own.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  ConfirmClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.openPriceSetting();
  }
}
