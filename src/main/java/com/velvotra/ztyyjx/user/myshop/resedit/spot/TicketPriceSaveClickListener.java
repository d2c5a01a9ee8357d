package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * Despite its name, this listener only triggers the activity's ticket price delete action.
 */
class TicketPriceSaveClickListener implements View.OnClickListener {

    final TicketPriceSingleSettingActivity activity;

    TicketPriceSaveClickListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deleteTicketPrice();
    }
}
