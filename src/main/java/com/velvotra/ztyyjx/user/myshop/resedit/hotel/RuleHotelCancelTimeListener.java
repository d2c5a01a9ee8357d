/*
 * Applies the day-and-hour choice from the cancellation-time picker to RuleHotelActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class RuleHotelCancelTimeListener implements OptionPickerDialog.BedTypeSelectListener {
    final RuleHotelActivity activity;

    RuleHotelCancelTimeListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectedClick(String day, String hour) {
        // Stores the positions the activity finds for the chosen day and hour as strings, while
        // the field shows the two labels joined.
        this.activity.cancelDays = String.valueOf(this.activity.findDayIndex(day));
        this.activity.cancelHours = String.valueOf(this.activity.findHourIndex(hour));
        this.activity.userStoreRuleTqQxTimeEdit.setText(day + hour);
    }

    /**
     * The single-item callback does nothing here.
     */
    @Override
    public void selectedClick(String item) {

    }
}
