/*
 * Restricts the room area field on the room detail screen to decimal input by installing a filter
 * whenever that field's focus changes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class AreaFocusFilter implements View.OnFocusChangeListener {
  final RoomDetailinfoActivity activity;

  AreaFocusFilter(RoomDetailinfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    // Runs whether focus is gained or lost and swaps in a new filter array each time, so any other
    // filters set earlier on the field are replaced.
    activity.userStoreReseditHotelRoomAreEdit.setFilters(new InputFilter[] {decimalInputFilter});
  }
}
