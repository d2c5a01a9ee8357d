/*
 * Opens the list view of room prices for the same roomId and finishes the calendar screen, so back
 * navigation does not return to it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class PriceListOpenListener implements View.OnClickListener {
    private final RoomPriceListCalendarActivity activity;

    PriceListOpenListener(RoomPriceListCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RoomPriceListViewActivity.start(activity, activity.roomId);
        activity.finish();
    }
}
