/*
 * Handles the decrement button for breakfastCount and writes the new count into edtPercent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomDetailMinusListener implements View.OnClickListener {
    private final RoomDetailinfoActivity activity;

    RoomDetailMinusListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This button never takes the count below 1: at 1 a click does nothing, and at 3 it gives
        // 2.
        if (activity.breakfastCount > 1) {
            activity.breakfastCount--;
            activity.edtPercent.setText(activity.breakfastCount + "");

        }
    }
}
