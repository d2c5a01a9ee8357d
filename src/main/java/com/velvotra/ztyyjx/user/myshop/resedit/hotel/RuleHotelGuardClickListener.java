/*
 * Handles the rule submit click by calling submitRule only after validateRule returns true, so a
 * failed check sends nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleHotelGuardClickListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleHotelGuardClickListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateRule()) {
            activity.submitRule();
        }
    }
}
