/*
 * Writes the time picked in a TimeChooseDialog into RuleHotelActivity's start time field as
 * hour:minute text.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import java.util.Locale;

class RuleHotelStartTimeListener implements TimeChooseDialog.OnTimeSelectedListener {
    final RuleHotelActivity activity;

    RuleHotelStartTimeListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    /**
     * Locale.US keeps the digits in ASCII whatever the device locale is.
     */
    @Override
    public void onTimeSelected(int hour, int minute) {
        // Both parts are zero-padded, so 9 hours and 5 minutes shows as "09:05".
        this.activity.startTime.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
    }
}
