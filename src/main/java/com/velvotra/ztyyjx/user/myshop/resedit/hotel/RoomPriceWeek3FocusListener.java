/*
 * Applies the activity's input filter to week3 and then calls lockPriceInput whenever that field
 * gains or loses focus, since the flag b is ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceWeek3FocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceWeek3FocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        activity.applyInputFilter(activity.week3);
        activity.lockPriceInput();
    }
}
