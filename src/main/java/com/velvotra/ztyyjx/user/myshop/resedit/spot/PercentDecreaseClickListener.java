/*
 * Lowers RuleSpotActivity's awardPercent by one and shows the new value in edtPercent.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

class PercentDecreaseClickListener implements View.OnClickListener {

    final RuleSpotActivity activity;

    PercentDecreaseClickListener(RuleSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // At 0 the click does nothing, so this path never takes the value below zero.
        if (activity.awardPercent > 0) {
            activity.awardPercent--;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));
        }
    }
}
