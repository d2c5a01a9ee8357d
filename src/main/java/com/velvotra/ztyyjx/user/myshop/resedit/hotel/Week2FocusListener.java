/*
 * On any focus change of the week2 field, calls cursorEnd on that field and then lockPriceInput,
 * whether focus was gained or lost.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class Week2FocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    Week2FocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.cursorEnd(activity.week2);
        activity.lockPriceInput();
    }
}
