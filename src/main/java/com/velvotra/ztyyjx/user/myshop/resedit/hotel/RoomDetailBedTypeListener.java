/*
 * The listener keeps the RoomDetailinfoActivity given at construction and ignores the clicked
 * view, so one instance can serve several views.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * A click opens the bed type dialog.
 */
class RoomDetailBedTypeListener implements View.OnClickListener {
    private final RoomDetailinfoActivity activity;

    RoomDetailBedTypeListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showBedTypeDialog();
    }
}
