/*
 * Sets the picker calendar's year from the selected label, which must parse as an integer, then
 * runs the year-change update.
 */
package com.velvotra.ztyyjx.view.widget;

import java.util.Calendar;

class YearSelectListener implements DatePickerView.SelectListener {
    final CustomDatePicker picker;

    YearSelectListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelect(String text) {
        picker.selectedCalendar.set(Calendar.YEAR, Integer.parseInt(text));
        picker.onYearChanged();
    }
}
