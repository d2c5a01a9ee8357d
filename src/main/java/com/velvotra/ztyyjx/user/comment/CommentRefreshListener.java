/*
 * Turns pull-to-refresh and load-more gestures into comment list requests by setting the
 * activity's pageIndex before calling requestCommentList, which reads it.
 */
package com.velvotra.ztyyjx.user.comment;

import android.view.View;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class CommentRefreshListener extends RefreshListenerAdapter {
    final MyCommentAndQaActivity activity;
    
    CommentRefreshListener(MyCommentAndQaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        activity.tvNoMore.setVisibility(View.GONE);
        refreshLayout.setEnableLoadmore(true);
        // Resetting to page 1 makes the callback and renderList replace the list instead of
        // appending; load-more is re-enabled because an empty later page turns it off.
        activity.pageIndex = 1;
        activity.requestCommentList();
    }
    
    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.requestCommentList();
    }
    
    
}
