/*
 * Shows the breakfast section of the room detail screen while its checkbox is checked, and removes
 * it from layout while unchecked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;
import android.widget.CompoundButton;

class BreakfastCheckListener implements CompoundButton.OnCheckedChangeListener {
  final RoomDetailinfoActivity activity;

  BreakfastCheckListener(RoomDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
    if (isChecked) {
      activity.llBreakfirst.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the section stops taking space.
      activity.llBreakfirst.setVisibility(View.GONE);
    }
  }
}
