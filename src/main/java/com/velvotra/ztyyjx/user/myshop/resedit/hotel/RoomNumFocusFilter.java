/*
 * Applies a decimal input filter to the room count field of the single price screen whenever that
 * field's focus changes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class RoomNumFocusFilter implements View.OnFocusChangeListener {
  final RoomPriceSingleSettingActivity activity;

  RoomNumFocusFilter(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    // Called for both gaining and losing focus; setting the array replaces any other filters on
    // the field.
    activity.roomnum.setFilters(new InputFilter[] {decimalInputFilter});
  }
}
