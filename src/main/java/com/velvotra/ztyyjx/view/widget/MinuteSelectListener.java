/*
 * Sets only the picker calendar's minute from the selected label; unlike the other selectors it
 * triggers no follow-up update.
 */
package com.velvotra.ztyyjx.view.widget;

import java.util.Calendar;

class MinuteSelectListener implements DatePickerView.SelectListener {
    final CustomDatePicker picker;

    MinuteSelectListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onSelect(String text) {
        picker.selectedCalendar.set(Calendar.MINUTE, Integer.parseInt(text));
    }
}
