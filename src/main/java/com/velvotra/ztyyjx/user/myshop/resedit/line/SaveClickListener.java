/*
 * Saves the batch prices only when checkInput returns true. Otherwise the click ends there, and
 * nothing is built or submitted.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
  final LinePriceBatchSettingActivity activity;

  SaveClickListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if (activity.checkInput()) {
      // buildPriceForms runs before submitPrices.
      activity.buildPriceForms();
      activity.submitPrices();
    }
  }
}
