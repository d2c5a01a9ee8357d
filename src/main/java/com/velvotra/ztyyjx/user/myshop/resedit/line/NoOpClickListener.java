/*
 * Click handler whose onClick does nothing, so clicks on its view are taken without any effect.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
  final LinePriceBatchSettingActivity activity;

  NoOpClickListener(LinePriceBatchSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

  }
}
