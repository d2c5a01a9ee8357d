/*
 * Calls cursorEnd on the batch screen's roomnum field on both focus gain and loss, since hasFocus
 * is not checked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomNumFocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomNumFocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.cursorEnd(activity.roomnum);
    }
}
