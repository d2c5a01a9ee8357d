/*
 * Forwards a click to the ticket price setting screen's delete action, holding only a reference to
 * that activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

/**
 * Triggers the activity's ticket price delete action.
 */
class TicketPriceDeleteClickListener implements View.OnClickListener {

    final TicketPriceSingleSettingActivity activity;

    TicketPriceDeleteClickListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No check runs here before the delete is requested.
        activity.deleteTicketPrice();
    }
}
