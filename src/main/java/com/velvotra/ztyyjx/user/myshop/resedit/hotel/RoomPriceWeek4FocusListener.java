/*
 * Applies the activity's input filter to week4 and then calls lockPriceInput on every focus change
 * of that field, whether focus was gained or lost.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceWeek4FocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceWeek4FocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        activity.applyInputFilter(activity.week4);
        activity.lockPriceInput();

    }
}
