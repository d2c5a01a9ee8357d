/*
 * Opens the spot detail-info editor from the first page, but only once the shared static spotInfo
 * is loaded.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class DetailInfoClickListener implements View.OnClickListener {

    final FirstPageSpotActivity activity;

    DetailInfoClickListener(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageSpotActivity.spotInfo != null) {
            // The false flag and empty string are passed unchanged to the detail screen's start
            // method.
            DetailinfoSpotActivity.start(activity, false, "");
        } else {
            // Same empty-entry warning as the other first-page listeners.
            ToastUtil.showWarningToast("景点录入资源为空");
        }
    }
}
