/*
 * Passes selection of a tab in the article list's state tab bar to the activity's
 * onStateTabSelected. Unselect and reselect do nothing, so tapping the current tab again triggers
 * nothing.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.design.widget.TabLayout;

/**
 * 文章列表状态标签切换
 */
class ArticleStateTabListener implements TabLayout.OnTabSelectedListener {
    final ArticleSortListActivity activity;

    ArticleStateTabListener(ArticleSortListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.onStateTabSelected(tab);
    }

    /**
     * Only a change of selection reaches the activity.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
