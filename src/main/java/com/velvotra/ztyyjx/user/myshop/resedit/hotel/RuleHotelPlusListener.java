/*
 * Handles the increment button for awardPercent and shows the new value in edtPercent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleHotelPlusListener implements android.view.View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleHotelPlusListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cap is 100: at 99 a click gives 100, and at 100 further clicks do nothing.
        if (activity.awardPercent < 100) {
            activity.awardPercent = activity.awardPercent + 1;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));

        }
    }
}
