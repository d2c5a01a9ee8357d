/*
 * Reloads prices when a tab is selected. The first tab passes 1 as the last argument of
 * loadPriceList and any other tab passes 2, with the other arguments the same. Reselecting or
 * unselecting a tab does nothing.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.support.design.widget.TabLayout;

class PriceTabListener implements TabLayout.OnTabSelectedListener {
  final LinePriceListCalendarActivity activity;

  PriceTabListener(LinePriceListCalendarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    if (tab.getPosition() == 0) {
      activity.loadPriceList("1", "200", activity.lineId, activity.today, "", 1);
    } else {
      activity.loadPriceList("1", "200", activity.lineId, activity.today, "", 2);
    }
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
