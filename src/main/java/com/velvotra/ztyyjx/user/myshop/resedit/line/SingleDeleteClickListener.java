/*
 * Click handler that calls LinePriceSingleSettingActivity.deleteLinePrice directly, with no
 * confirmation step of its own.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

/**
 * Deletes the line price.
 */
class SingleDeleteClickListener implements View.OnClickListener {
  final LinePriceSingleSettingActivity activity;

  SingleDeleteClickListener(LinePriceSingleSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.deleteLinePrice();
  }
}
