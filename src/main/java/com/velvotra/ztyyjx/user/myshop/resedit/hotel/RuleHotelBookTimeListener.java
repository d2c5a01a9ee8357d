/*
 * Applies the day-and-hour choice from the booking-time picker to RuleHotelActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class RuleHotelBookTimeListener implements OptionPickerDialog.BedTypeSelectListener {
    final RuleHotelActivity activity;

    RuleHotelBookTimeListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void selectedClick(String day, String hour) {
        // Stores the positions the activity finds for the chosen day and hour as strings, while
        // the field shows the two labels joined.
        this.activity.preDays = String.valueOf(this.activity.findDayIndex(day));
        this.activity.preHours = String.valueOf(this.activity.findHourIndex(hour));
        this.activity.userStoreRuleTqYdTimeEdit.setText(day + hour);
    }

    /**
     * The single-item callback does nothing here.
     */
    @Override
    public void selectedClick(String item) {

    }
}
