/*
 * Receives the picker's chosen time string and writes only the part before the first space into
 * timeEdit.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class TimeSelectedListener implements CustomDatePicker.DateSelectListener {

    final TicketPriceSingleSettingActivity activity;

    TimeSelectedListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        // With no space in the string, split returns the whole string as element 0.
        activity.timeEdit.setText(time.split(" ")[0]);
    }
}
