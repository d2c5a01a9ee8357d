/*
 * Click handler that closes the map activity by finishing it.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

class MapViewCloseClickListener implements View.OnClickListener {
  final MapViewActivity activity;

  MapViewCloseClickListener(MapViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
