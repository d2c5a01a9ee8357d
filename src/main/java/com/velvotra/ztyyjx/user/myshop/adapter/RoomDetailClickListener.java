/*
 * Click handler bound to one room row that opens the room detail screen, choosing edit or
 * read-only mode from the owning RoomAdapter's state.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztyyjx.user.myshop.resedit.hotel.RoomDetailinfoActivity;

class RoomDetailClickListener implements View.OnClickListener {
    final RoomAdapter adapter;
    final ResEditRoom room;

    RoomDetailClickListener(RoomAdapter adapter, ResEditRoom room) {
        this.adapter = adapter;
        this.room = room;
    }

    @Override
    public void onClick(View v) {
        // An editable adapter opens the screen with the third argument true and its placeholder.
        // Otherwise that flag is false and an empty string replaces the placeholder.
        if (adapter.editable)
            RoomDetailinfoActivity.start(adapter.mContext, false, true, room, adapter.placeholder);
        else
            RoomDetailinfoActivity.start(adapter.mContext, false, false, room, "");
    }
}
