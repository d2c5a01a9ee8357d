/*
 * Opens the bed type dialog on the room detail screen when a touch on the view ends.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.MotionEvent;
import android.view.View;

class HideOnTouchListener implements View.OnTouchListener {
  final RoomDetailinfoActivity activity;

  HideOnTouchListener(RoomDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Reacts only to ACTION_UP, so one tap opens the dialog once rather than on each move event.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      activity.showBedTypeDialog();
    }
    // Returning false leaves the event unconsumed, so the view still gets its usual touch
    // handling.
    return false;
  }
}
