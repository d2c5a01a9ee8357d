package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Moves the calendar forward to the next month.
 */
class NextMonthClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  NextMonthClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.moveToNextMonth();
  }
}
