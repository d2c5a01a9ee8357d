/*
 * Calls the rule activity's showEndTimePicker on click, whichever view was clicked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleEndTimeClickListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleEndTimeClickListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEndTimePicker();

    }
}
