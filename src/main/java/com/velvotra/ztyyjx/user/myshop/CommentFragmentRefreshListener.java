/*
 * Drives comment paging from pull gestures on the refresh layout, writing page and firstLoad into
 * the fragment before calling loadComments, whose result reaches the data callback. A pull-down
 * refresh always restarts at page 1 in replace mode, and a load-more moves to the next page in
 * append mode.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;

class CommentFragmentRefreshListener extends RefreshListenerAdapter {
    final Commentfragment fragment;

    CommentFragmentRefreshListener(Commentfragment commentfragment) {
        super();
        this.fragment = commentfragment;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        super.onLoadMore(twinklingRefreshLayout);
        // A load still running keeps its page; this gesture only stops its spinner.
        if (this.fragment.loading) {
            twinklingRefreshLayout.finishLoadmore();
            return;
        }
        this.fragment.firstLoad = true;
        // page is advanced before the hasMore check, so it still grows when there is no more data;
        // the next refresh resets it to 1.
        this.fragment.page++;
        if (this.fragment.hasMore) {
            // The same filters and shop id are passed for every page, so paging stays within the
            // current filter set.
            this.fragment.loadComments(this.fragment.typeFilter, String.valueOf(this.fragment.page), String.valueOf(this.fragment.pageSize), this.fragment.commentFilter, this.fragment.resFilter, StoreManagementActivity.shopId);
        } else {
            ToastUtil.showInfoToast("没有更多数据");
            twinklingRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout twinklingRefreshLayout, float f) {
        super.onPullingDown(twinklingRefreshLayout, f);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        this.fragment.firstLoad = false;
        this.fragment.page = 1;
        this.fragment.loadComments(this.fragment.typeFilter, String.valueOf(this.fragment.page), String.valueOf(this.fragment.pageSize), this.fragment.commentFilter, this.fragment.resFilter, StoreManagementActivity.shopId);
    }
}
