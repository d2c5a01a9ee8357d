/*
 * Opens the shared date picker for the end date, setting editable to false first so
 * RoomPriceDatePickListener stores the pick as the end.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceEndDateClickListener implements View.OnClickListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceEndDateClickListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editable = false;
        // Before any end date exists, the picker opens at startDate.
        if ("".equals(activity.endDate)) {
            activity.datePicker.show(activity.startDate);
        } else {
            activity.datePicker.show(activity.endTime.getText().toString());
        }
    }
}
