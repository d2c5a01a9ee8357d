/*
 * Takes the day and hour picked in an OptionPickerDialog and stores them on the rule screen as
 * advance-booking values and label text.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class AdvanceTimeSelectListener implements OptionPickerDialog.BedTypeSelectListener {
    final FoodRuleActivity activity;

    AdvanceTimeSelectListener(FoodRuleActivity activity) {

        this.activity = activity;
    }

    @Override
    public void selectedClick(String type) {

    }

    @Override
    public void selectedClick(String type, String mode) {
        // Days and hours are kept as index strings from the activity's lookups, while the label
        // shows the picked text itself.
        activity.advanceDays = String.valueOf(activity.indexOfDay(type));
        activity.advanceHours = String.valueOf(activity.indexOfHour(mode));
        activity.tvAddvanceBookTime.setText("需提前" + type + mode + "预订");
    }
}
