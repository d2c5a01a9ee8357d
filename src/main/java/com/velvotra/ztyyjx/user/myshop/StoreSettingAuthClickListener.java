/*
 * Opens identity authentication for the seller held in StoreManagementActivity.currentSeller,
 * passing its id as a string, then finishes the setting screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreSettingAuthClickListener implements View.OnClickListener {
    final StoreSettingActivity activity;

    StoreSettingAuthClickListener(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IdentityAuthenticationActivity.start(activity, String.valueOf(StoreManagementActivity.currentSeller.id));
        activity.finish();
    }
}
