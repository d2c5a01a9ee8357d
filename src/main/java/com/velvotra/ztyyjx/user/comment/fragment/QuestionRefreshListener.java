/*
 * Maps Qfragment's refresh and load-more gestures to page changes, each followed by loadQuestions.
 */
package com.velvotra.ztyyjx.user.comment.fragment;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class QuestionRefreshListener extends RefreshListenerAdapter {
    final Qfragment qfragment;

    QuestionRefreshListener(Qfragment qfragment) {
        this.qfragment = qfragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        // Raised before loading; QuestionObserver lowers it again on failure.
        qfragment.page++;
        qfragment.loadQuestions();
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // Each refresh hides the no-more text and resets page to 1 before the request goes out.
        qfragment.tvNoMore.setVisibility(View.GONE);
        qfragment.page = 1;
        qfragment.loadQuestions();
    }
}
