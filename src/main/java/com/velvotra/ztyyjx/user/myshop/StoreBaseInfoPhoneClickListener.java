/*
 * Opens the phone-setting screen prefilled with the phone field's current text, passing 1 as the
 * third argument to SettingPhoneActivity.start.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztyyjx.user.setting.SettingPhoneActivity;

class StoreBaseInfoPhoneClickListener implements View.OnClickListener{
    final StoreBaseInfoActivity activity;

    StoreBaseInfoPhoneClickListener(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingPhoneActivity.start(activity, activity.userStoreBaseInfoPhoneEdit.getText().toString(), 1);
    }
}
