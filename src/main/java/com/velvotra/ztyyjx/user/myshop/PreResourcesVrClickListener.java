/*
 * Opens the detail activity's vrUrl in CommonWebActivity when clicked, or shows a warning toast
 * when there is no VR link.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

class PreResourcesVrClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesVrClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Null and the empty string both count as no link; equals is called on the literal, so a
        // null url cannot throw.
        if (!"".equals(activity.vrUrl) && null != activity.vrUrl) {
            CommonWebActivity.start(activity, activity.vrUrl);
        } else {
            ToastUtil.showWarningToast("\u6682\u65e0VR");
        }
    }
}
