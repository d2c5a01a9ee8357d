/*
 * Opens the address picker when a touch is released on the view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.MotionEvent;
import android.view.View;

class BaseInfoTouchListener implements View.OnTouchListener {
    private final BaseInfoHotelActivity activity;

    BaseInfoTouchListener(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            activity.showAddressPicker(activity.loginBean);
        }
        // Returning false leaves the event unconsumed, so the view still gets its normal touch
        // handling.
        return false;
    }
}
