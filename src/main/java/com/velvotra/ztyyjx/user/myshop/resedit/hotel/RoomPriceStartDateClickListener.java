/*
 * Opens the shared date picker for the start date at the date now shown, setting editable to true
 * first so RoomPriceDatePickListener stores the pick as the start.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceStartDateClickListener implements View.OnClickListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceStartDateClickListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editable = true;
        activity.datePicker.show(activity.startTime.getText().toString());

    }
}
