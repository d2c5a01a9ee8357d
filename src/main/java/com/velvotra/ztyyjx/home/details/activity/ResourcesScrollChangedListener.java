/*
 * Keeps the tab selection in step with the scroll position, but only after the scroll view reports
 * that it has stopped. Four tabs use updateTabSelection; any other count uses
 * updateTabSelectionInTop.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.ViewTreeObserver;

/**
 * 详情页Tab滚动监听
 */
class ResourcesScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    final ResourcesDetailActivity activity;

    ResourcesScrollChangedListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        if (!activity.homeDetailScrollView.scrollStopped) {
            return;
        }
        if (activity.tabTitles.size() == 4) {
            activity.updateTabSelection();
        } else {
            activity.updateTabSelectionInTop();
        }
    }
}
