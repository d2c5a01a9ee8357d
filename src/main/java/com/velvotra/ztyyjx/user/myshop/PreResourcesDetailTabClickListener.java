/*
 * Performs the same section jump as the tlf listener, but checks selection in tl. A tab that is
 * already selected is ignored.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

class PreResourcesDetailTabClickListener implements View.OnClickListener {
  final PreResourcesDetailActivity activity;

  PreResourcesDetailTabClickListener(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    // A null or non-Integer tag makes this cast throw.
    int position = (int) v.getTag();
    if (position == 0 && !activity.tl.getTabAt(position).isSelected()) {
      activity.scrollToIntroSection();
    } else if (position == 1 && !activity.tl.getTabAt(position).isSelected()) {
      activity.scrollToVideoSection();
    } else if (position == 2 && !activity.tl.getTabAt(position).isSelected()) {
      // For example, with three titles a tap on index 2 goes straight to Q&A.
      if (activity.tabTitles.size() > 3) {
        activity.scrollToDetailSection();
      } else {
        activity.scrollToQaSection();
      }
    } else if (position == 3 && !activity.tl.getTabAt(position).isSelected()) {
      activity.scrollToQaSection();
    }
  }
}
