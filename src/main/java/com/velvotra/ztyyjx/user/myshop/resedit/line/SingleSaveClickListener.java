/*
 * Submits the single-day price only after validateInput returns true, and calls addForm before
 * submitPrices each time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class SingleSaveClickListener implements View.OnClickListener {
  final LinePriceSingleSettingActivity activity;

  SingleSaveClickListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.validateInput()) {
      activity.addForm();
      activity.submitPrices();
    }
  }
}
