/*
 * Click handler that opens the map activity's bottom navigation dialog for the activity's current
 * bean.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

class MapViewBottomDialogClickListener implements View.OnClickListener {
  final MapViewActivity activity;

  MapViewBottomDialogClickListener(MapViewActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    /**
     * 进行导航
     */
    MapViewActivity.showBottomDialog(activity, activity.bean);
  }
}
