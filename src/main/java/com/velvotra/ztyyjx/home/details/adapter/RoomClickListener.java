/*
 * Handles a tap on a hotel room row by posting event 1009 with the room id on the RxBus.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.rxbus.RxBus;

class RoomClickListener implements View.OnClickListener{
    final HouseAdapter adapter;
    final ResourcesDetail.HotelRooms rooms;
    RoomClickListener(HouseAdapter adapter, ResourcesDetail.HotelRooms rooms){
        this.adapter=adapter;
        this.rooms=rooms;
    }
    @Override
    public void onClick(View v) {
        // Only a roomIsBuy of exactly 1 posts the event; any other value makes the tap do nothing.
        if (rooms.roomIsBuy == 1){
            RxBus.get().send(1009, rooms.getId());
        }
    }
}
