/*
 * Passes selection of a tab in the article list's type tab bar to the activity's
 * onTypeTabSelected. Unselect and reselect do nothing, so tapping the current tab again has no
 * effect.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.design.widget.TabLayout;

/**
 * 文章列表类型标签切换
 */
class ArticleTypeTabListener implements TabLayout.OnTabSelectedListener {
    final ArticleSortListActivity activity;

    ArticleTypeTabListener(ArticleSortListActivity activity) {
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
    }
}
