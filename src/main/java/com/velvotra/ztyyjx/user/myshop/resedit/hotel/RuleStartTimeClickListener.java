/*
 * Calls the rule activity's showStartTimePicker on click, whichever view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleStartTimeClickListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleStartTimeClickListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showStartTimePicker();

    }
}
