/*
 * Click handler that opens the activity's VR url in the common web screen. An empty or null url
 * shows a warning toast instead.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class ResourcesVrClickListener implements View.OnClickListener {
  final ResourcesDetailActivity activity;

  ResourcesVrClickListener(ResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Calling equals on the literal cannot throw when vrUrl is null; the null test after it then
    // catches that case.
    if ("".equals(activity.vrUrl) || activity.vrUrl == null) {
      ToastUtil.showWarningToast("暂无VR");
    }else {
      CommonWebActivity.start(activity, activity.vrUrl);
    }
  }
}
