/*
 * Sets the activity's pay type to "4" on tap and unchecks the paired button given at construction,
 * the mirror of the listener that sets "1".
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;
import android.widget.RadioButton;

class StoreSettingRadioClickListener implements View.OnClickListener{
    final StoreSettingActivity activity;
    final RadioButton button;

    StoreSettingRadioClickListener(StoreSettingActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        button.setChecked(false);
        activity.payType = "4";
    }
}
