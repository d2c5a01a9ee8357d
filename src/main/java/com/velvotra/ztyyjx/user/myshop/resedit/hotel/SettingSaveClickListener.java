package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * Despite the class name, this button deletes the room price.
 */
class SettingSaveClickListener implements View.OnClickListener {
  final RoomPriceSingleSettingActivity activity;

  SettingSaveClickListener(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.deleteRoomPrice();
  }
}
