/*
 * Keeps the tabs in step with the scroll position, but only once the scroll view reports
 * scrollStopped. Earlier scroll events return at once.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.ViewTreeObserver;

class PreResourcesDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
  final PreResourcesDetailActivity activity;

  PreResourcesDetailScrollListener(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onScrollChanged() {
    if (!activity.homeDetailScrollView.scrollStopped) return;
    // Any title count other than four uses the three-section sync.
    if (activity.tabTitles.size() == 4) {
      activity.syncFourSectionTabs();
    } else {
      activity.syncThreeSectionTabs();
    }
  }
}
