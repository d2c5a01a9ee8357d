/*
 * Reacts to every focus change, gained or lost alike, by making a new DecimalInputFilter the only
 * filter on the activity's breakfast price field, replacing whatever filters were installed
 * before.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class BreakfastPriceFocusListener implements android.view.View.OnFocusChangeListener {
    final RoomDetailinfoActivity activity;

    BreakfastPriceFocusListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        InputFilter lengthFilter = new DecimalInputFilter();
        activity.userStoreRoomBreakfirstPriceEdit.setFilters(new InputFilter[]{lengthFilter});
    }
}
