/*
 * Raises RuleSpotActivity's awardPercent by one and shows the new value in edtPercent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class PercentIncreaseClickListener implements View.OnClickListener {

    final RuleSpotActivity activity;

    PercentIncreaseClickListener(RuleSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // At 100 the click does nothing, so this path never takes the value above 100.
        if (activity.awardPercent < 100) {
            activity.awardPercent++;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));
        }
    }
}
