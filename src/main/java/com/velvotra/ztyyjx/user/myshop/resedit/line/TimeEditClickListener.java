/*
 * Opens the date picker at the text already in timeEdit, or at the activity's today value when
 * that field is empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class TimeEditClickListener implements View.OnClickListener {
  final LinePriceSingleSettingActivity activity;

  TimeEditClickListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if ("".equals(activity.timeEdit.getText().toString())) {
      activity.datePicker.show(activity.today);
    } else {
      activity.datePicker.show(activity.timeEdit.getText().toString());
    }
  }
}
