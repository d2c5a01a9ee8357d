package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Despite its name, this listener moves the calendar back to the previous month.
 */
class ResetClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  ResetClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.moveToPreviousMonth();
  }
}
