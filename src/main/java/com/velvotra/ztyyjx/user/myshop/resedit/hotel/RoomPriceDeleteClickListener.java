/*
 * Click handler for the single price screen's delete button, which passes the click on to the
 * activity's deleteRoomPrice method.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * This button deletes the room price.
 */
class RoomPriceDeleteClickListener implements View.OnClickListener {
  final RoomPriceSingleSettingActivity activity;

  RoomPriceDeleteClickListener(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.deleteRoomPrice();
  }
}
