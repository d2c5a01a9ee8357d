/*
 * Drives paging on the questions screen through loadQuestions, which reads the page from the
 * activity. A pull-to-refresh resets the page to 1 before loading, and a load-more advances it by
 * one.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class QuestionAndAskRefreshListener extends RefreshListenerAdapter {
    final QuestionAndAskActivity activity;

    QuestionAndAskRefreshListener(QuestionAndAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // The page is incremented before loading; a failed load lowers it again.
        activity.page++;
        activity.loadQuestions();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Refresh always restarts from the first page and drops the load-more position.
        activity.page = 1;
        activity.loadQuestions();
    }
}
