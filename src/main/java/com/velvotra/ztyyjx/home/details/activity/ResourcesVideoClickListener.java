/*
 * Click handler that opens the activity's video url in the common web screen. When the url is
 * empty or null, it shows a warning that there is no video.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class ResourcesVideoClickListener implements View.OnClickListener {
  final ResourcesDetailActivity activity;

  ResourcesVideoClickListener(ResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    if ("".equals(activity.videoUrl) || activity.videoUrl == null) {
      ToastUtil.showWarningToast("暂无视频");
    } else {
      CommonWebActivity.start(activity, activity.videoUrl);
    }
  }
}
