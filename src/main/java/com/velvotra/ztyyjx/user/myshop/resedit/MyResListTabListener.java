/*
 * Sends state tab choices on the resource list screen to the activity's static
 * dispatchStateTabSelected; unselect events are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.support.design.widget.TabLayout;

class MyResListTabListener implements TabLayout.OnTabSelectedListener {
    final MyResListActivity activity;

    MyResListTabListener(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        MyResListActivity.dispatchStateTabSelected(this.activity, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * A reselect is handled like a fresh selection, so tapping the active tab triggers
     * dispatchStateTabSelected again.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        MyResListActivity.dispatchStateTabSelected(this.activity, tab);
    }
}
