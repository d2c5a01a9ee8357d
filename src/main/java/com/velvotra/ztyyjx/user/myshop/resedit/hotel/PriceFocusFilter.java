/*
 * Makes the price field of the single price screen accept decimal input by setting a filter
 * whenever that field's focus changes.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class PriceFocusFilter implements View.OnFocusChangeListener {
  final RoomPriceSingleSettingActivity activity;

  PriceFocusFilter(RoomPriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    // Runs on both focus gain and loss, and each time replaces the field's whole filter array with
    // one new DecimalInputFilter.
    activity.price.setFilters(new InputFilter[] {decimalInputFilter});
  }
}
