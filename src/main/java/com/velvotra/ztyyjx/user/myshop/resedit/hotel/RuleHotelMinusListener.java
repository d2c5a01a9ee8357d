/*
 * Handles the decrement button for awardPercent and shows the new value in edtPercent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleHotelMinusListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleHotelMinusListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The value stops at 0: at 0 a click does nothing, and at 5 it gives 4.
        if (activity.awardPercent > 0) {
            activity.awardPercent = activity.awardPercent - 1;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));

        }
    }
}
