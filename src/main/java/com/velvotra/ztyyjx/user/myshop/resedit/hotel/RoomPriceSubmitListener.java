/*
 * Handles the submit click: once validateInput passes, it calls buildPriceForms and then
 * submitPrices; if the check fails, nothing is built or sent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RoomPriceSubmitListener implements View.OnClickListener {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceSubmitListener(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.validateInput()) {
            activity.buildPriceForms();
            activity.submitPrices();

        }
    }
}
