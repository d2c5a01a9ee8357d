/*
 * Opens the activity's date picker, starting it from the text already in timeEdit or, when that
 * field is empty, from the activity's date field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class TimePickerClickListener implements View.OnClickListener {

    final TicketPriceSingleSettingActivity activity;

    TimePickerClickListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if ("".equals(activity.timeEdit.getText().toString())) {
            activity.datePicker.show(activity.date);
        } else {
            // Reopening the picker after a choice thus starts at the previously chosen value.
            activity.datePicker.show(activity.timeEdit.getText().toString());
        }
    }
}
