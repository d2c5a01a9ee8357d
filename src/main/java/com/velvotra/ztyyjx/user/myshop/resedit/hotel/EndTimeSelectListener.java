/*
 * Receives the hour and minute picked in a TimeChooseDialog and writes them into the rule
 * activity's end time field; Locale.US keeps the digits ASCII whatever the device locale.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.view.widget.TimeChooseDialog;

import java.util.Locale;

class EndTimeSelectListener implements TimeChooseDialog.OnTimeSelectedListener {
    final RuleHotelActivity activity;

    EndTimeSelectListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int hour, int minute) {
        // Both parts are zero-padded: 9 and 5 give "09:05".
        activity.endTime.setText(String.format(Locale.US, "%02d:%02d", hour, minute));
    }
}
