/*
 * Takes the day and hour picked in an OptionPickerDialog and stores them on the rule screen as the
 * cancellation deadline and its label.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class CancelTimeSelectListener implements OptionPickerDialog.BedTypeSelectListener {
    final FoodRuleActivity activity;

    CancelTimeSelectListener(FoodRuleActivity activity) {

        this.activity = activity;
    }

    @Override
    public void selectedClick(String type) {

    }

    @Override
    public void selectedClick(String type, String mode) {
        // Stored as index strings from the activity's lookups, while the label text shows the
        // picked day and hour themselves.
        activity.cancelDays = String.valueOf(activity.indexOfDay(type));
        activity.cancelHours = String.valueOf(activity.indexOfHour(mode));
        activity.tvCanCancelTimel.setText("需在消费日之前" + type + mode + "取消预订");
    }
}
