package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Despite its name, this listener moves the calendar forward to the next month.
 */
class BackClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  BackClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.moveToNextMonth();
  }
}
