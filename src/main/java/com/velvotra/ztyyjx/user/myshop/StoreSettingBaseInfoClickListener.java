/*
 * Opens the base-info screen for the shop id held statically in StoreManagementActivity, passing
 * false as the third argument.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreSettingBaseInfoClickListener implements View.OnClickListener {
    final StoreSettingActivity activity;

    StoreSettingBaseInfoClickListener(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StoreBaseInfoActivity.start(activity,StoreManagementActivity.shopId,false);
    }
}
