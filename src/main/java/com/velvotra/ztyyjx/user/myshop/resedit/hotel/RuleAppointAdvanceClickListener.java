/*
 * Calls the rule activity's showAppointAdvanceDialog on click; the clicked view is ignored, so the
 * listener fits any view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleAppointAdvanceClickListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleAppointAdvanceClickListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showAppointAdvanceDialog();

    }
}
