/*
 * Mirrors each time picker change into the dialog's hour and minute fields, which hold the latest
 * 24-hour selection.
 */
package com.velvotra.ztyyjx.view.widget;

import android.widget.TimePicker;

class TimeChangeListener implements TimePicker.OnTimeChangedListener {
    final TimeChooseDialog dialog;

    TimeChangeListener(TimeChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
        dialog.hour = hourOfDay;
        dialog.minute = minute;
    }
}
