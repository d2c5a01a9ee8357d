/*
 * Opens the rule page with an empty string argument, but only once FirstPageSpotActivity's shared
 * spotInfo is set; otherwise it shows a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class RuleClickListener implements View.OnClickListener {
  final FirstPageSpotActivity activity;
  RuleClickListener(FirstPageSpotActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if (FirstPageSpotActivity.spotInfo != null) {
      RuleSpotActivity.start(this.activity, false, "");
    } else {
      ToastUtil.showWarningToast("景点录入资源为空");
    }
  }

}
