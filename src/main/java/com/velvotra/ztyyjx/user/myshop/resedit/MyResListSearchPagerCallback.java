/*
 * Handles each page response for the search-result activity by writing into that activity's
 * fields. The loadingMore flag says whether the request was a load-more, which appends rows and
 * closes the load-more spinner, or a refresh, which replaces rows and closes the refresh spinner.
 * Both paths clear requesting, and a failed load-more also steps pageNo back. The empty view
 * replaces the list when a refresh fails, a first page comes back empty, or the pager is null.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.bean.SellerResEditPager;
import com.velvotra.ztlib.net.exception.ApiException;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class MyResListSearchPagerCallback extends BaseObserver<SellerResEditPager> {
    final MyResListSearchActivity activity;

    MyResListSearchPagerCallback(MyResListSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        // Keeps the subscription handle in the activity's pendingRequest field.
        this.activity.pendingRequest = disposable;
    }

    @Override
    protected void onApiError(ApiException e) {
        // On error the matching spinner is closed; the empty view replaces the list only on a
        // refresh or when no items are loaded.
        this.activity.requesting = false;
        if (this.activity.loadingMore) {
            this.activity.userStoreRefreshLayout.finishLoadmore();
            // Reverts onLoadMore's increment; for example, a failed page 4 leaves pageNo at 3, so
            // the next pull-up requests page 4 again.
            this.activity.pageNo--;
        } else {
            this.activity.userStoreRefreshLayout.finishRefreshing();
        }
        if (!this.activity.loadingMore || this.activity.items.isEmpty()) {
            this.activity.emptyText.setVisibility(View.VISIBLE);
            this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResult(SellerResEditPager pager) {
        this.activity.requesting = false;
        if (pager != null) {
            // Visibility is reset to show the list first, and the empty-page check below may
            // switch it back.
            this.activity.emptyText.setVisibility(View.GONE);
            this.activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
            // hasNextPage decides whether the next pull-up in the refresh listener sends a
            // request.
            this.activity.hasNextPage = pager.isHasNextPage();
            ArrayList<SellerResEdit> pageData = pager.getList();
            // An empty first page hides the list and shows the empty view; an empty load-more page
            // keeps the rows already loaded.
            if (pageData.size() <= 0 && !this.activity.loadingMore) {
                this.activity.emptyText.setVisibility(View.VISIBLE);
                this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
            }
            if (this.activity.loadingMore) {
                this.activity.userStoreRefreshLayout.finishLoadmore();
                this.activity.items.addAll(pageData);
            } else {
                this.activity.userStoreRefreshLayout.finishRefreshing();
                // Clearing before adding makes sure a refresh never keeps rows from earlier pages.
                this.activity.items.clear();
                this.activity.items.addAll(pageData);
            }
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        // A null pager closes the matching spinner and shows the empty view, but leaves items and
        // pageNo as they are.
        if (this.activity.loadingMore) {
            this.activity.userStoreRefreshLayout.finishLoadmore();
        } else {
            this.activity.userStoreRefreshLayout.finishRefreshing();
        }
        this.activity.emptyText.setVisibility(View.VISIBLE);
        this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
    }
}
