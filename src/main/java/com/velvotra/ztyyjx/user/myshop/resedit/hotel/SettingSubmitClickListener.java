/*
 * Submit button on the single price screen: if the input passes validation, it builds the form and
 * then saves the room prices.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class SettingSubmitClickListener implements View.OnClickListener {
  final RoomPriceSingleSettingActivity activity;

  SettingSubmitClickListener(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (activity.validateInput()) {
      // addForm runs before saveRoomPrices, and neither runs when validateInput returns false.
      activity.addForm();
      activity.saveRoomPrices();
    }
  }
}
