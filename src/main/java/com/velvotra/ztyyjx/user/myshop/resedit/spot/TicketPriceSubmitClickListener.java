/*
 * Submits ticket prices on click: input is validated first, and only if it passes is the current
 * form added and the prices sent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class TicketPriceSubmitClickListener implements View.OnClickListener {

    final TicketPriceSingleSettingActivity activity;

    TicketPriceSubmitClickListener(TicketPriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A failed validation skips both calls, leaving forms and submission untouched.
        if (activity.validateInput()) {
            activity.addPriceForm();
            activity.submitPrices();
        }
    }
}
