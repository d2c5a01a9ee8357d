package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Despite its name, this listener deletes the line price.
 */
class SingleResetClickListener implements View.OnClickListener {
  final LinePriceSingleSettingActivity activity;

  SingleResetClickListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.deleteLinePrice();
  }
}
