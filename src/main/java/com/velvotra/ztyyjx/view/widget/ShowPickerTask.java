/*
 * Runs the picker's month-change update when executed, so it can be posted to run later.
 */
package com.velvotra.ztyyjx.view.widget;

class ShowPickerTask implements Runnable {
    final CustomDatePicker picker;

    ShowPickerTask(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.onMonthChanged();
    }
}
