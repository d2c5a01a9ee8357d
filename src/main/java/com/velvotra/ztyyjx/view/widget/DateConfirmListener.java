/*
 * On confirm, formats the picker's selected calendar with its pattern, hands the text to the
 * result handler, then closes the dialog.
 */
package com.velvotra.ztyyjx.view.widget;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Locale;

class DateConfirmListener implements View.OnClickListener {
    final CustomDatePicker picker;

    DateConfirmListener(CustomDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(View view) {
        // The fixed Locale.CHINA keeps the formatted output independent of the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(picker.dateFormatPattern, Locale.CHINA);
        picker.resultHandler.handle(sdf.format(picker.selectedCalendar.getTime()));
        picker.pickerDialog.dismiss();
    }
}
