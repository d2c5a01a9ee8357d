/*
 * Click listener that calls showEndTimePicker on the RuleSpotActivity it was given.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class RuleSpotAltActionClickListener implements View.OnClickListener {

    final RuleSpotActivity activity;

    RuleSpotAltActionClickListener(RuleSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEndTimePicker();
    }
}
