package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

/**
 * Focus listener for the single-date etPrice field. Each focus change replaces its filters with
 * one new DecimalInputFilter.
 */
class SingleEtPriceFocusListener implements View.OnFocusChangeListener {
  final LinePriceSingleSettingActivity activity;

  SingleEtPriceFocusListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    DecimalInputFilter decimalInputFilter = new DecimalInputFilter();
    activity.etPrice.setFilters(new InputFilter[]{decimalInputFilter});
  }
}
