/*
 * Opens RuleLineActivity for this activity's lineId with the flag true. It then registers the
 * calendar activity with ActivityManager under the key LinePriceListCalendarActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztyyjx.utils.ActivityManager;

class PriceRuleClickListener implements View.OnClickListener {
  final LinePriceListCalendarActivity activity;

  PriceRuleClickListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    RuleLineActivity.start(activity, true, activity.lineId);
    ActivityManager.getInstance().addActivity("LinePriceListCalendarActivity", activity);
  }
}
