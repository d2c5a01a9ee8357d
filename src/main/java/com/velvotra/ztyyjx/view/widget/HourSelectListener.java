/*
 * Sets the picker calendar's hour of day from the selected label, which must parse as an integer,
 * then runs the hour-change update.
 */
package com.velvotra.ztyyjx.view.widget;

import java.util.Calendar;

class HourSelectListener implements DatePickerView.SelectListener {
    final CustomDatePicker picker;

    HourSelectListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelect(String text) {
        picker.selectedCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text));
        picker.onHourChanged();
    }
}
