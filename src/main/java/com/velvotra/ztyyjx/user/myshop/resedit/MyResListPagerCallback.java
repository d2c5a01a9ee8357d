/*
 * Handles the response to one page request for the resource list activity and writes straight into
 * that activity's fields. The needsRefresh flag tells it whether the request was a load-more
 * (true) or a pull-to-refresh (false). That flag decides which spinner is closed and whether rows
 * are appended to resList or replace it. Both error and result paths clear isRequesting and then
 * set the visibility of the empty view and the refresh layout. A successful result also notifies
 * the adapter.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.view.View;

import com.velvotra.ztlib.bean.SellerResEdit;
import com.velvotra.ztlib.bean.SellerResEditPager;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class MyResListPagerCallback extends BaseObserver<SellerResEditPager> {
    final MyResListActivity activity;

    MyResListPagerCallback(MyResListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        // Stores the subscription handle in the activity's disposable field.
        this.activity.disposable = disposable;
    }

    @Override
    protected void onApiError(ApiException e) {
        // On error the spinner that matches the request type is closed; the empty view is shown
        // only on a refresh or when no items are listed.
        this.activity.isRequesting = false;
        if (this.activity.needsRefresh) {
            this.activity.userStoreRefreshLayout.finishLoadmore();
            // Undoes the increment made by onLoadMore so the next pull-up asks for the same page;
            // for example, a failed page 3 request leaves pageNum at 2.
            this.activity.pageNum--;
        } else {
            this.activity.userStoreRefreshLayout.finishRefreshing();
        }
        if (!this.activity.needsRefresh || this.activity.resList.isEmpty()) {
            this.activity.emptyText.setVisibility(View.VISIBLE);
            this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResult(SellerResEditPager sellerResEditPager) {
        this.activity.isRequesting = false;
        if (sellerResEditPager != null) {
            // hasMoreData is read by the refresh listener to decide whether the next pull-up sends
            // a request at all.
            this.activity.hasMoreData = sellerResEditPager.isHasNextPage();
            ArrayList<SellerResEdit> pageList = sellerResEditPager.getList();
            // Visibility is first reset to show the list, and the empty-first-page check below may
            // switch it back.
            this.activity.emptyText.setVisibility(View.GONE);
            this.activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
            if (this.activity.needsRefresh) {
                // An empty load-more page only shows a toast, and the rows already loaded stay
                // visible.
                if (pageList.size() == 0) {
                    ToastUtil.showInfoToast("没有更多数据");
                }
                this.activity.userStoreRefreshLayout.finishLoadmore();
                this.activity.resList.addAll(pageList);
            } else {
                // An empty first page swaps the list for the empty view.
                if (pageList.size() == 0) {
                    this.activity.emptyText.setVisibility(View.VISIBLE);
                    this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
                }
                this.activity.userStoreRefreshLayout.finishRefreshing();
                // A refresh replaces the whole list, so rows from earlier pages are dropped before
                // the new page is added.
                this.activity.resList.clear();
                this.activity.resList.addAll(pageList);
            }
            this.activity.adapter.notifyDataSetChanged();
            return;
        }
        // A null pager closes the matching spinner and shows the empty view, but leaves resList
        // and pageNum unchanged.
        if (this.activity.needsRefresh) {
            this.activity.userStoreRefreshLayout.finishLoadmore();
        } else {
            this.activity.userStoreRefreshLayout.finishRefreshing();
        }
        this.activity.emptyText.setVisibility(View.VISIBLE);
        this.activity.userStoreRefreshLayout.setVisibility(View.GONE);
    }
}
