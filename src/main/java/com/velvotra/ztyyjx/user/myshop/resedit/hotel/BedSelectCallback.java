/*
 * Fills the room detail bed field with whatever bed type the option picker reports as chosen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class BedSelectCallback implements OptionPickerDialog.BedTypeSelectListener {
  final RoomDetailinfoActivity activity;

  BedSelectCallback(RoomDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void selectedClick(String value) {
    // Only the single-value overload writes to the screen.
    activity.userStoreRoomBedEdit.setText(value);
  }

  @Override
  public void selectedClick(String value, String desc) {

  }
}
