/*
 * Click listener that unchecks its given RadioButton and sets activity.payType to "4"; it checks
 * no other button.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;
import android.widget.RadioButton;

class StoreTypeFourSelectListener implements View.OnClickListener {
    final StoreManagementActivity activity;
    final RadioButton button;

    StoreTypeFourSelectListener(StoreManagementActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        button.setChecked(false);
        activity.payType = "4";
    }
}
