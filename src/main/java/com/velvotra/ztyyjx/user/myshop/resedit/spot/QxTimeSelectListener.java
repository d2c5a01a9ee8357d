/*
 * Applies a day-and-hour choice from OptionPickerDialog to the cancellation fields of
 * TicketDetailinfoActivity. The picked labels become positions through indexOfDay and indexOfHour
 * and are stored as strings. The two labels are shown joined in the edit field, and only the
 * two-argument callback has an effect.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class QxTimeSelectListener implements OptionPickerDialog.BedTypeSelectListener {
  final TicketDetailinfoActivity activity;

  QxTimeSelectListener(TicketDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void selectedClick(String day) {

  }

  @Override
  public void selectedClick(String day, String hour) {
    activity.cancelDays = String.valueOf(activity.indexOfDay(day));
    activity.cancelHours = String.valueOf(activity.indexOfHour(hour));
    activity.userStoreRuleTqQxTimeEdit.setText(day + hour);
  }
}
