/*
 * Forwards type-tab selection to MyResListActivity.onTypeTabSelected; tapping the tab that is
 * already selected runs that method again, and unselection is ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.support.design.widget.TabLayout;

class TypeTabSelectListener implements TabLayout.OnTabSelectedListener{
    final MyResListActivity activity;
    TypeTabSelectListener(MyResListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.onTypeTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        activity.onTypeTabSelected(tab);
    }
}
