/*
 * Writes the date chosen in CustomDatePicker into the activity's time field, keeping only the text
 * before the first space.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztyyjx.view.widget.CustomDatePicker;

class TimeSelectListener implements CustomDatePicker.DateSelectListener {
    private final LinePriceSingleSettingActivity activity;

    TimeSelectListener(LinePriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(String time) {
        // A value "A B" becomes "A", and a value with no space is kept whole.
        activity.timeEdit.setText(time.split(" ")[0]);
    }
}
