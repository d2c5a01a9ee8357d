/*
 * On each click, calls initSystemBar on the room detail activity; the clicked view is ignored.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

class PriceDetailClickListener implements View.OnClickListener {
    final RoomDetailActivity activity;

    PriceDetailClickListener(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.initSystemBar();
    }
}
