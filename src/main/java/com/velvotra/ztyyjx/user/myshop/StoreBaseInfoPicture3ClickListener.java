/*
 * Opens a single-image picker for the store info screen, passing 3 to ImagePicker. The plain
 * OnClickListener does not debounce repeated taps.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ImagePicker;

class StoreBaseInfoPicture3ClickListener implements View.OnClickListener {
  final StoreBaseInfoActivity activity;

  StoreBaseInfoPicture3ClickListener(StoreBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The constant 3 sets this listener apart from its sibling, which passes 2.
    ImagePicker.pictureSingleSelected(activity, 3);
  }
}
