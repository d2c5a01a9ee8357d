package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

class EndTimeListener implements TimeChooseDialog.OnTimeSelectedListener {
  final RuleSpotActivity activity;

  EndTimeListener(RuleSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(int startHour, int startMinute) {
    // Same format as the start time, for example 18:00 for six o'clock. The parameter names say
    // start, but this value is the end time.
    activity.endTime.setText(startHour + ":" + (startMinute < 10 ? "0" : "") + startMinute);
  }
}
