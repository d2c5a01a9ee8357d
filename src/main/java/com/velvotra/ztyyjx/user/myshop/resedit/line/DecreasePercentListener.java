/*
 * Each click lowers the activity's award percent by one and shows the new value in its percent
 * field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class DecreasePercentListener implements View.OnClickListener {
    private final RuleLineActivity activity;

    DecreasePercentListener(RuleLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value never goes below zero: 1 becomes 0, and further clicks do nothing.
        if (activity.awardPercent > 0) {
            activity.awardPercent--;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));
        }
    }
}
