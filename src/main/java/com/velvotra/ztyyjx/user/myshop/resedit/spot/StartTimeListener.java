package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

class StartTimeListener implements TimeChooseDialog.OnTimeSelectedListener {
  final RuleSpotActivity activity;

  StartTimeListener(RuleSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelected(int startHour, int startMinute) {
    // Minutes are zero-padded, so 9:05 is shown as "9:05"; collectInput later reads this text
    // back as the begin time that is sent.
    activity.startTime.setText(startHour + ":" + (startMinute < 10 ? "0" : "") + startMinute);
  }
}
