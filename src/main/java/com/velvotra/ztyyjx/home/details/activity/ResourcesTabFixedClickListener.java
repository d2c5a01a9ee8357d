/*
 * Scrolls the detail page to the section of a tapped tab, taking the index from the view's Integer
 * tag. A tab already selected in tlf is skipped.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

/**
 * 资源详情-Fixed
 */
class ResourcesTabFixedClickListener implements View.OnClickListener {
    final ResourcesDetailActivity activity;
    ResourcesTabFixedClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer, or this cast throws.
        int x = (int) v.getTag();
        if (x == 0 && !activity.tlf.getTabAt(x).isSelected()) {
            activity.scrollToSection0();
        } else if (x == 1 && !activity.tlf.getTabAt(x).isSelected()) {
            activity.scrollToSection1();
        } else if (x == 2 && !activity.tlf.getTabAt(x).isSelected()) {
            // With more than three titles, index 2 scrolls to section 2. Otherwise it goes to
            // section 3, so three titles send index 2 to section 3.
            if (activity.tabTitles.size() > 3) {
                activity.scrollToSection2();
            } else {
                activity.scrollToSection3();
            }
        } else if (x == 3 && !activity.tlf.getTabAt(x).isSelected()) {
            activity.scrollToSection3();
        }
    }
}
