/*
 * Click listener that calls showStartTimePicker on the RuleSpotActivity it was given.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class RuleSpotActionClickListener implements View.OnClickListener {

    final RuleSpotActivity activity;

    RuleSpotActionClickListener(RuleSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showStartTimePicker();
    }
}
