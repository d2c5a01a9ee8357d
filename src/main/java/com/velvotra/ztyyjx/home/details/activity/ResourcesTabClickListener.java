/*
 * Scrolls the detail page to the section of a tapped tab, whose index is the view's Integer tag. A
 * tab that is already selected in tl is ignored.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

/**
 * 资源详情-Tab
 */
class ResourcesTabClickListener implements View.OnClickListener {
    final ResourcesDetailActivity activity;

    ResourcesTabClickListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer; any other tag makes this cast throw.
        int id = (int) v.getTag();
        if (id == 0 && !activity.tl.getTabAt(id).isSelected()) {
            activity.scrollToSection0();
        } else if (id == 1 && !activity.tl.getTabAt(id).isSelected()) {
            activity.scrollToSection1();
        } else if (id == 2 && !activity.tl.getTabAt(id).isSelected()) {
            // With more than three titles, tab 2 scrolls to section 2. Otherwise tab 2 goes to
            // section 3; for example, three titles send tab 2 to section 3.
            if (activity.tabTitles.size() > 3) {
                activity.scrollToSection2();
            } else {
                activity.scrollToSection3();
            }
        } else if (id == 3 && !activity.tl.getTabAt(id).isSelected()) {
            activity.scrollToSection3();
        }
    }
}
