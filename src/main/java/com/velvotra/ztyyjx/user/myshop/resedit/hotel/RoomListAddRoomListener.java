/*
 * Opens RoomDetailinfoActivity to add a room. The first boolean is always true and the second
 * equals pageState. When pageState is true, newResId is passed; otherwise null and an empty id are
 * passed.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;

class RoomListAddRoomListener implements View.OnClickListener {
    private final RoomListActivity activity;

    RoomListAddRoomListener(RoomListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.pageState) {
            RoomDetailinfoActivity.start(((BaseCompatActivity) activity).context, true, true, null, activity.newResId);
        } else {
            RoomDetailinfoActivity.start(((BaseCompatActivity) activity).context, true, false, null, "");

        }
    }
}
