/*
 * Cancels the activity's dialog field on each tap; that field must already be assigned, or the
 * call throws.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreSettingCancelClickListener implements View.OnClickListener {
    final StoreSettingActivity activity;

    StoreSettingCancelClickListener(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.cancel();
    }
}
