package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

class EndTimeListener implements TimeChooseDialog.OnTimeSelectedListener {
  final RuleSpotActivity activity;

  EndTimeListener(RuleSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(int hour, int minute) {
    // Same format as the start time, for example 18:00 for six o'clock.
    activity.endTime.setText(hour + ":" + (minute < 10 ? "0" : "") + minute);
  }
}
