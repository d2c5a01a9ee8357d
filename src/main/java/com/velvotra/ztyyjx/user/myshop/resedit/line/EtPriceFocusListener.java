/*
 * On every focus change of the etPrice field, whether focus is gained or lost, replaces that
 * field's input filters with one new DecimalInputFilter. Any filters set on the field before are
 * dropped.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class EtPriceFocusListener implements View.OnFocusChangeListener {
  final LinePriceBatchSettingActivity activity;

  EtPriceFocusListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    activity.etPrice.setFilters(new InputFilter[]{decimalInputFilter});
  }
}
