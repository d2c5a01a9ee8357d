/*
 * Handles the increment button for breakfastCount, which has no upper bound here; each click adds
 * one and writes it to edtPercent, so 2 becomes "3".
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomDetailPlusListener implements View.OnClickListener {
    private final RoomDetailinfoActivity activity;

    RoomDetailPlusListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.breakfastCount++;
        activity.edtPercent.setText(activity.breakfastCount + "");

    }
}
