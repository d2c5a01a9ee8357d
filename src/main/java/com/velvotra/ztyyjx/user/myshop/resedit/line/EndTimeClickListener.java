/*
 * Clears isSelectingStart so that DatePickHandler stores the next pick as the end date. The picker
 * then opens at startDate while no end is set, and at the end label's text once one is set.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class EndTimeClickListener implements View.OnClickListener {
  final LinePriceBatchSettingActivity activity;

  EndTimeClickListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.isSelectingStart = false;
    if ("".equals(activity.endDate)) {
      activity.datePicker.show(activity.startDate);
    } else {
      activity.datePicker.show(activity.endTime.getText().toString());
    }
  }
}
