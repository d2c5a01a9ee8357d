package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

/**
 * Despite the name, a click only opens the bed type dialog and saves nothing.
 */
class RoomDetailSaveListener implements View.OnClickListener {
    private final RoomDetailinfoActivity activity;

    RoomDetailSaveListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showBedTypeDialog();
    }
}
