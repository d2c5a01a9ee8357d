/*
 * Click handler that asks the resource detail activity to show its date chooser.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

class ResourcesDetailInvokeClickListener implements View.OnClickListener {
  final ResourcesDetailActivity activity;

  ResourcesDetailInvokeClickListener(ResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.showDateChooser();
  }
}
