/*
 * Opens the detail activity's videoUrl in CommonWebActivity when clicked, or shows a warning toast
 * when there is no video link.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class PreResourcesVideoClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesVideoClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null and the empty string both count as no link; equals is called on the literal, so a
        // null url cannot throw there.
        if (!"".equals(activity.videoUrl) && null != activity.videoUrl) {
            CommonWebActivity.start(activity, activity.videoUrl);
        } else {
            ToastUtil.showWarningToast("\u6682\u65e0\u89c6\u9891");
        }
    }
}
