/*
 * On every focus change of the batch ticketnum field, whether gained or lost, replaces that
 * field's input filters with one new DecimalInputFilter. Any earlier filters are dropped.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class TicketNumFocusListener implements View.OnFocusChangeListener {
  final LinePriceBatchSettingActivity activity;

  TicketNumFocusListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    activity.ticketnum.setFilters(new InputFilter[]{decimalInputFilter});
  }
}
