/*
 * Receives one page of store comments and applies it to the comment fragment's shared state: the
 * comments list, adapter, refresh layout, empty text and the loading, refreshing, hasMore and page
 * fields. The fragment's firstLoad flag picks the mode: true means a load-more result that appends
 * to the list, and false means a refresh result that replaces it. Each path first clears loading
 * and stops the matching spinner, then shows either the list or the empty text.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.bean.StoreComment;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CommentFragmentDataCallback extends BaseObserver<StoreComment> {
    final Commentfragment fragment;

    CommentFragmentDataCallback(Commentfragment commentfragment) {
        super();
        this.fragment = commentfragment;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        this.fragment.loading = false;
        if (this.fragment.firstLoad) {
            this.fragment.refreshLayout.finishLoadmore();
            // A failed load-more rolls page back, so the next load-more asks for the same page
            // again; for example, if page 3 fails, page returns to 2.
            this.fragment.page--;
        } else {
            this.fragment.refreshLayout.finishRefreshing();
        }
        // Errors show the empty text and hide the list only on a refresh or when nothing is loaded,
        // so loaded comments stay visible.
        if (!this.fragment.firstLoad || this.fragment.comments.isEmpty()) {
            this.fragment.emptyText.setVisibility(View.VISIBLE);
            this.fragment.refreshing = true;
            this.fragment.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResult(StoreComment storeComment) {
        this.fragment.loading = false;
        if (storeComment != null) {
            // hasMore gates later load-more requests in the refresh listener.
            this.fragment.hasMore = storeComment.isHasNextPage();
            ArrayList<StoreComment.Comment> list = (ArrayList<StoreComment.Comment>) storeComment.getList();
            this.fragment.emptyText.setVisibility(View.GONE);
            this.fragment.refreshing = false;
            this.fragment.refreshLayout.setVisibility(View.VISIBLE);
            if (this.fragment.firstLoad) {
                // An empty appended page keeps the existing comments and only shows the
                // no-more-data toast.
                if (list.size() == 0) {
                    ToastUtil.showInfoToast("没有更多数据");
                }
                this.fragment.refreshLayout.finishLoadmore();
                this.fragment.comments.addAll(list);
            } else {
                if (list.size() == 0) {
                    this.fragment.emptyText.setVisibility(View.VISIBLE);
                    this.fragment.refreshing = true;
                    this.fragment.refreshLayout.setVisibility(View.GONE);
                }
                this.fragment.refreshLayout.finishRefreshing();
                // Clearing before adding makes a refresh replace the list rather than append to
                // it.
                this.fragment.comments.clear();
                this.fragment.comments.addAll(list);
            }
            this.fragment.adapter.notifyDataSetChanged();
            return;
        }
        // A null body stops the spinner of either mode and always hides the list behind the empty
        // text, even during load-more.
        if (this.fragment.firstLoad) {
            this.fragment.refreshLayout.finishLoadmore();
        } else {
            this.fragment.refreshLayout.finishRefreshing();
        }
        this.fragment.emptyText.setVisibility(View.VISIBLE);
        this.fragment.refreshing = true;
        this.fragment.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        // Stores the subscription so the fragment holds the in-flight request.
        this.fragment.pendingLoad = disposable;
    }
}
