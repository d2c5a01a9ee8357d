/*
 * Click handler that forwards every click on its view straight to the activity's deleteRoom, with
 * no confirmation step here.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomInfoClickListener implements View.OnClickListener {
    final RoomDetailinfoActivity activity;

    RoomInfoClickListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteRoom();
    }
}
