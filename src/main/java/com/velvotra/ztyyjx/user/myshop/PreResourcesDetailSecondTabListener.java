/*
 * Scrolls the detail page to the section for a tapped tab in tlf. The index comes from the view's
 * tag, and a tab that is already selected does nothing.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesDetailSecondTabListener implements View.OnClickListener {
  final PreResourcesDetailActivity activity;

  PreResourcesDetailSecondTabListener(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // A null or non-Integer tag makes this cast throw.
    int position = (int) v.getTag();
    if (position == 0 && !activity.tlf.getTabAt(position).isSelected()) {
      activity.scrollToIntroSection();
    } else if (position == 1 && !activity.tlf.getTabAt(position).isSelected()) {
      activity.scrollToVideoSection();
    } else if (position == 2 && !activity.tlf.getTabAt(position).isSelected()) {
      // Index 2 is the detail section only with four titles; with three titles it is Q&A.
      if (activity.tabTitles.size() > 3) {
        activity.scrollToDetailSection();
      } else {
        activity.scrollToQaSection();
      }
    } else if (position == 3 && !activity.tlf.getTabAt(position).isSelected()) {
      activity.scrollToQaSection();
    }
  }
}
