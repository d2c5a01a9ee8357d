/*
 * Starts UserProtocolActivity through a startActivity helper on the activity that takes the target
 * class itself rather than an Intent.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.user.UserProtocolActivity;

class StoreSettingProtocolClickListener implements View.OnClickListener {
    final StoreSettingActivity activity;

    StoreSettingProtocolClickListener(StoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(UserProtocolActivity .class);
    }
}
