/*
 * Toggles the userStoreRuleTqQxTimeRl row with the checkbox: visible while checked, GONE when
 * unchecked. GONE rather than INVISIBLE means the hidden row takes no layout space.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 取消时间点击监听器
 */
class TicketDetailinfoQxTimeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final TicketDetailinfoActivity activity;

    TicketDetailinfoQxTimeCheckListener(TicketDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            activity.userStoreRuleTqQxTimeRl.setVisibility(View.VISIBLE);
        } else {
            activity.userStoreRuleTqQxTimeRl.setVisibility(View.GONE);
        }
    }

}
