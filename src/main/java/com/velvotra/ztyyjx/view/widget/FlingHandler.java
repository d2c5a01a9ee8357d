/*
 * Eases a picker's scroll offset back to rest: each message moves it ten units toward zero and
 * redraws, and once within ten it snaps to zero, cancels the fling task and performs selection.
 */
package com.velvotra.ztyyjx.view.widget;

import android.os.Handler;
import android.os.Message;

class FlingHandler extends Handler {
    final DatePickerView pickerView;

    FlingHandler(DatePickerView pickerView) {
        this.pickerView = pickerView;
    }

    @Override
    public void handleMessage(Message msg) {

        if (Math.abs(pickerView.moveLength) < 10) {
            pickerView.moveLength = 0;
            if (pickerView.flingTask != null) {
                pickerView.flingTask.cancel();
                pickerView.flingTask = null;
                pickerView.performSelect();
            }
        } else {
            // Moves ten toward zero while keeping the sign: 25 becomes 15, -25 becomes -15.
            pickerView.moveLength = pickerView.moveLength - pickerView.moveLength / Math.abs(pickerView.moveLength) * 10;
        }
        pickerView.invalidate();
    }
}
