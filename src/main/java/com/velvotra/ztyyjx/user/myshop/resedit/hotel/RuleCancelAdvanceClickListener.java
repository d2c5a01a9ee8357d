/*
 * Calls the rule activity's showCancelAdvanceDialog on click; the clicked view is ignored, so the
 * listener fits any view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.view.View;

class RuleCancelAdvanceClickListener implements View.OnClickListener {
    private final RuleHotelActivity activity;

    RuleCancelAdvanceClickListener(RuleHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showCancelAdvanceDialog();

    }
}
