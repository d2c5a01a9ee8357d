/*
 * Turns the refresh layout's pull gestures into article loads by changing the activity's shared
 * page counter before each loadArticles call. ArticleListCallback later reads that counter to end
 * the right animation.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ArticleListRefreshListener extends RefreshListenerAdapter {
    private final ArticleListActivity activity;

    ArticleListRefreshListener(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The counter is bumped before loading so loadArticles asks for the next page.
        // ArticleListCallback steps it back if that request fails.
        activity.page++;
        activity.loadArticles();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.tvNoMore.setVisibility(View.GONE);
        // Resetting to 1 also tells the callback this was a refresh.
        activity.page = 1;
        activity.loadArticles();
    }
}
