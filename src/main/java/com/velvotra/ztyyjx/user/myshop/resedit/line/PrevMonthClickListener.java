package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Moves the calendar back to the previous month.
 */
class PrevMonthClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  PrevMonthClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.moveToPreviousMonth();
  }
}
