/*
 * Sets the picker calendar's day of month from the selected label, which must parse as an integer,
 * then runs the picker's day-change update.
 */
package com.velvotra.ztyyjx.view.widget;

import java.util.Calendar;

class DaySelectListener implements DatePickerView.SelectListener {
    final CustomDatePicker picker;

    DaySelectListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelect(String text) {
        picker.selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text));
        picker.onDayChanged();
    }
}
