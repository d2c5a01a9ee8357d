/*
 * Click handler bound to one room row: a click opens the room price calendar screen, passing only
 * the room's id rather than the whole room object.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.RoomPriceListCalendarActivity;

class RoomCalendarClickListener implements View.OnClickListener {
    final RoomAdapter adapter;
    final ResEditRoom room;

    RoomCalendarClickListener(RoomAdapter adapter, ResEditRoom room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        RoomPriceListCalendarActivity.start(adapter.mContext, room.getId());
    }
}
