/*
 * Opens the spot base-info editor from the first page, or shows a warning toast when there is no
 * spot entry to edit.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;

class BaseInfoClickListener implements View.OnClickListener {

    final FirstPageSpotActivity activity;

    BaseInfoClickListener(FirstPageSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // spotInfo is static, so this checks state shared at class level rather than per instance.
        if (FirstPageSpotActivity.spotInfo != null) {
            BaseInfoSpotActivity.start(activity, false);
        } else {
            // The toast says the spot entry resource is empty.
            ToastUtil.showWarningToast("景点录入资源为空");
        }
    }
}
