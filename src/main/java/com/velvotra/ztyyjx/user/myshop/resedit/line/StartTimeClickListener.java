/*
 * Sets isSelectingStart so that DatePickHandler stores the next pick as the start date. It then
 * opens the picker at the start label's current text.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {
  final LinePriceBatchSettingActivity activity;

  StartTimeClickListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.isSelectingStart = true;
    activity.datePicker.show(activity.startTime.getText().toString());
  }
}
