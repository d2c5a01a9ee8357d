/*
 * Calls cursorEnd on the batch screen's price field on both focus gain and loss, since hasFocus is
 * not checked.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class PriceFocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    PriceFocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.cursorEnd(activity.price);
    }
}
