/*
 * On any focus change of the week1 field, calls cursorEnd on that field and then lockPriceInput,
 * whether focus was gained or lost.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class Week1FocusListener implements View.OnFocusChangeListener {
    private final RoomPriceBatchSettingActivity activity;

    Week1FocusListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.cursorEnd(activity.week1);
        activity.lockPriceInput();
    }
}
