/*
 * Opens StoreSettingActivity from StoreManagementActivity on click, passing the activity's
 * shopName as read at click time rather than when the listener was created.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class SettingClickListener implements View.OnClickListener {
    final StoreManagementActivity activity;

    SettingClickListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StoreSettingActivity.start(activity, activity.shopName);
    }
}
