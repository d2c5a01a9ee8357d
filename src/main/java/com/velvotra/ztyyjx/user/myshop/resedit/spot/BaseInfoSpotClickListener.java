/*
 * On click, opens the activity's address picker with the loginInfo the activity holds at that
 * moment, not the value it held at construction.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * 选择地址监听器
 */
class BaseInfoSpotClickListener implements View.OnClickListener {

    final BaseInfoSpotActivity activity;

    BaseInfoSpotClickListener(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.showAddressPicker(activity.loginInfo);
    }
}
