/*
 * Plus-button handler that raises the activity's awardPercent by one, up to 100, and writes the
 * new value into the percent field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

class RuleLinePercentIncrementListener implements View.OnClickListener {
    final RuleLineActivity activity;
    /**
     * 构造
      * @param activity
     */
    RuleLinePercentIncrementListener(RuleLineActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // At 99 the value becomes 100; at 100 or above the click changes nothing.
        if (activity.awardPercent < 100) {
            activity.awardPercent = activity.awardPercent + 1;
            activity.edtPercent.setText(String.valueOf(activity.awardPercent));
        }
    }
}
