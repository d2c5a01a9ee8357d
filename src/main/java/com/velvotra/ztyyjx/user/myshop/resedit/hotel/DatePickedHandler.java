/*
 * Copies a date chosen in the custom picker into the time field of the single price screen,
 * keeping only the date part.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class DatePickedHandler implements CustomDatePicker.DateSelectListener {
  final RoomPriceSingleSettingActivity activity;

  DatePickedHandler(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handle(String date) {
    // Keeps the text before the first space, so a picked "D 00:00" becomes "D"; a value without a
    // space is kept whole.
    activity.timeEdit.setText(date.split(" ")[0]);
  }
}
