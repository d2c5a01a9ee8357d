/*
 * On click, shows the app's bottom dialog with 2 and the resource's WeChat value from
 * resourcesDetail, which must already be loaded.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztyyjx.utils.AppUtils;

class PreResourcesWechatClickListener implements View.OnClickListener {
    final PreResourcesDetailActivity activity;

    PreResourcesWechatClickListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.showBottomDialog(activity, 2, activity.resourcesDetail.getWechat());
    }
}
