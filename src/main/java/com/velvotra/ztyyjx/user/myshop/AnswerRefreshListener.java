/*
 * Turns pull gestures on the answer list into page requests. It sets the fragment's initialized
 * flag and page number, which AnswerListCallback later reads to choose between appending and
 * replacing rows.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.utils.ToastUtil;

class AnswerRefreshListener extends RefreshListenerAdapter {
    final Answerfragment fragment;

    AnswerRefreshListener(Answerfragment answerfragment) {
        this.fragment = answerfragment;
    }

    @Override
    public void onFinishRefresh() {
        super.onFinishRefresh();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // A load still running keeps its page; this gesture only stops its spinner.
        if (fragment.loading) {
            refreshLayout.finishLoadmore();
            return;
        }
        // Marks this request as load-more, so the callback appends rows and steps the page back if
        // the request fails.
        fragment.initialized = true;
        fragment.page += 1;
        if (fragment.canLoadMore) {
            fragment.loadAnswers(String.valueOf(fragment.page), String.valueOf(fragment.pageSize), fragment.type, fragment.category, StoreManagementActivity.shopId);
        } else {
            ToastUtil.showInfoToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
            refreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onPullingDown(TwinklingRefreshLayout refreshLayout, float fraction) {
        super.onPullingDown(refreshLayout, fraction);
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // False tells the callback to clear and replace the list; the page restarts at 1 with the
        // same page size, type, category and shop id.
        fragment.initialized = false;
        fragment.page = 1;
        fragment.loadAnswers(String.valueOf(fragment.page), String.valueOf(fragment.pageSize), fragment.type, fragment.category, StoreManagementActivity.shopId);
    }
}
