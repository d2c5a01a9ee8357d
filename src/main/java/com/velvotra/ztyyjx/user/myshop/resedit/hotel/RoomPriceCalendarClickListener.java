/*
 * Moves from the room price list to the calendar view for the same roomId.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * 房型价格日历设置按钮点击
 */
class RoomPriceCalendarClickListener implements View.OnClickListener {
    final RoomPriceListViewActivity activity;

    RoomPriceCalendarClickListener(RoomPriceListViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RoomPriceListCalendarActivity.start(activity, activity.roomId);
        // The list page finishes after starting the calendar, so back from the calendar does not
        // return to it.
        activity.finish();
    }
}
