/*
 * Shows the userStoreRuleTqYdTimeRl row while this checkbox is checked and sets it to GONE when
 * unchecked, so the row drops out of the layout completely.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 预订时间点击监听器
 */
class TicketDetailinfoYdTimeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoYdTimeCheckListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.userStoreRuleTqYdTimeRl.setVisibility(View.VISIBLE);
        } else {
            activity.userStoreRuleTqYdTimeRl.setVisibility(View.GONE);
        }
    }

}
