package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.support.design.widget.TabLayout;

/**
 * Keeps ArtistManagerActivity.currentTab on the selected page, then updates the bottom bar and
 * reloads that page's list.
 */
class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    final ArtistManagerActivity activity;

    TabSelectedListener(ArtistManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions are zero-based; the field is written before the two calls, so anything they
        // read from it already names the new page.
        activity.currentTab = tab.getPosition();
        activity.updateBottomBar();
        activity.refreshCurrentFragment();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing; only a change of tab reloads the list.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
