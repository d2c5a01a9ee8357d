/*
 * Runs the picker's day-change handling from a Runnable, so it can be posted or scheduled.
 */
package com.velvotra.ztyyjx.view.widget;

class DayRefreshTask implements Runnable {
    final CustomDatePicker picker;

    DayRefreshTask(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.onDayChanged();
    }
}
