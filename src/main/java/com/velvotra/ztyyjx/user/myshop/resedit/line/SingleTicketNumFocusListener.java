/*
 * On every focus change of the single-day ticketnum field, gained or lost, replaces that field's
 * input filters with one new DecimalInputFilter. Filters set on the field before are discarded.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class SingleTicketNumFocusListener implements View.OnFocusChangeListener {
  final LinePriceSingleSettingActivity activity;

  SingleTicketNumFocusListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    activity.ticketnum.setFilters(new InputFilter[]{decimalInputFilter});
  }
}
