/*
 * Does nothing in onClick, so the view it is attached to takes clicks without any effect.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceNoopClickListener implements View.OnClickListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceNoopClickListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        // noop
    }
}
