/*
 * Moves the picker's calendar to the chosen month and runs the month-change update.
 */
package com.velvotra.ztyyjx.view.widget;

import java.util.Calendar;

class MonthSelectListener implements DatePickerView.SelectListener {
    final CustomDatePicker picker;

    MonthSelectListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelect(String text) {
        // The day is set to 1 first so that, e.g., Jan 31 switched to February doesn't roll over
        // into March.
        picker.selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        // Labels are 1-based and Calendar months 0-based, so "3" becomes 2.
        picker.selectedCalendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
        picker.onMonthChanged();
    }
}
