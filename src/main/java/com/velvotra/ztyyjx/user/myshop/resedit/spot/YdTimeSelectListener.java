/*
 * Applies a day-and-hour choice from OptionPickerDialog to the pre-booking fields of
 * TicketDetailinfoActivity. The labels become positions through indexOfDay and indexOfHour, stored
 * as strings, and are shown joined in the edit field. Only the two-argument callback changes
 * anything.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class YdTimeSelectListener implements OptionPickerDialog.BedTypeSelectListener {
  final TicketDetailinfoActivity activity;

  YdTimeSelectListener(TicketDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void selectedClick(String day) {

  }

  @Override
  public void selectedClick(String day, String hour) {
    activity.preBookDays = String.valueOf(activity.indexOfDay(day));
    activity.preBookHours = String.valueOf(activity.indexOfHour(hour));
    activity.userStoreRuleTqYdTimeEdit.setText(day + hour);
  }
}
