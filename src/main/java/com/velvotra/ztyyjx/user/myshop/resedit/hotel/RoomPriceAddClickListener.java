/*
 * Opens the single-price page for the list's room. It passes the current start date with " 00:00"
 * added as the time, and null as the last argument.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * 房型价格列表中打开单独价格设置页面的listener
 **/
class RoomPriceAddClickListener implements View.OnClickListener {
    final RoomPriceListViewActivity activity;

    RoomPriceAddClickListener(RoomPriceListViewActivity roomPriceListViewActivity) {
        this.activity = roomPriceListViewActivity;
    }

    @Override
    public void onClick(View v) {
        RoomPriceSingleSettingActivity.start(activity,
                activity.startDate + " 00:00", activity.roomId, null);
    }
}
