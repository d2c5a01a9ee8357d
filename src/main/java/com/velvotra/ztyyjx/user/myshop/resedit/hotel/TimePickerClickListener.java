/*
 * Opens the date picker on the single price screen, starting from the date already in the time
 * field or from the activity's selected date if the field is empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class TimePickerClickListener implements View.OnClickListener {
  final RoomPriceSingleSettingActivity activity;

  TimePickerClickListener(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // An empty field falls back to selectedDate, so the picker always gets a starting value.
    if ("".equals(activity.timeEdit.getText().toString())) {
      activity.datePicker.show(activity.selectedDate + " 00:00");
    } else {
      // " 00:00" is appended because the picker takes a date-time string, and DatePickedHandler
      // strips that part again.
      activity.datePicker.show(activity.timeEdit.getText().toString() + " 00:00");
    }
  }
}
