/*
 * Click handler that calls the activity's submitRoom only when its validateForm returns true, so a
 * form that fails validation is never submitted.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomDetailSubmitClickListener implements View.OnClickListener {
    final RoomDetailinfoActivity activity;

    RoomDetailSubmitClickListener(RoomDetailinfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateForm()) {
            activity.submitRoom();
        }
    }
}
