/*
 * Restricts the live-number field of RoomDetailinfoActivity with a DecimalInputFilter.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.text.InputFilter;
import android.view.View;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

class RoomLiveNumFocusListener implements View.OnFocusChangeListener {
    final RoomDetailinfoActivity activity;

    RoomLiveNumFocusListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Runs on both gaining and losing focus, and setFilters replaces the field's filters with
        // a new one each time.
        DecimalInputFilter filter = new DecimalInputFilter();
        this.activity.userStoreRoomLivenumEdit.setFilters(new InputFilter[]{filter});
    }
}
