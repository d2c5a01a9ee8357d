/*
 * Click listener whose click does nothing. Setting it still marks the view clickable, so the view
 * takes its taps.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

class ResourcesDetailNoopClickListener implements View.OnClickListener {
  final ResourcesDetailActivity activity;

  ResourcesDetailNoopClickListener(ResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
  }
}
