/*
 * Opens the shared date picker at the shown start date after setting hasMore to true, the opposite
 * value to EndTimeClickListener.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * 更改开始日期点击
 */
class StartTimeClickListener implements View.OnClickListener {
    final RoomPriceListViewActivity activity;

    StartTimeClickListener(RoomPriceListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hasMore = true;
        // " 00:00" is appended so the value matches the yyyy-MM-dd HH:mm form used by
        // EndTimeClickListener.
        activity.datePicker.show(activity.startTime.getText().toString() + " 00:00");
    }
}
