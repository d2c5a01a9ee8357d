/*
 * Click handler bound to one room price entry: a click opens the single price setting screen for
 * that entry's room.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.RoomPriceSingleSettingActivity;

class RoomPriceSettingClickListener implements View.OnClickListener {
    final RoomPriceAdapter adapter;
    final ResourcesMgrHotelRoomPrice.RoomPrice price;

    RoomPriceSettingClickListener(RoomPriceAdapter adapter, ResourcesMgrHotelRoomPrice.RoomPrice price) {
        this.adapter = adapter;
        this.price = price;
    }

    @Override
    public void onClick(View v) {
        // Passes an empty first string, the room id turned into text (for example 12 becomes "12")
        // and the price entry itself.
        RoomPriceSingleSettingActivity.start(adapter.mContext, "", String.valueOf(price.getRoomId()), price);
    }
}
