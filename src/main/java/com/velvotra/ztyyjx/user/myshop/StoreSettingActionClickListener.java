/*
 * Click handler on the store-setting screen whose only effect, on each tap, is to call the
 * activity's initSystemBar.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class StoreSettingActionClickListener implements View.OnClickListener{
    final StoreSettingActivity activity;

    StoreSettingActionClickListener(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.initSystemBar();
    }
}
