/*
 * Handles the result of one page request for the answer list by writing straight into
 * Answerfragment's fields. The fragment's initialized flag picks the mode. True means the request
 * came from a load-more gesture, so rows are appended. False means a refresh, so rows replace the
 * list. Each path clears the loading flag, stops the matching refresh-layout animation, and keeps
 * the refreshing flag in step with which of the list and the empty view is visible.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.bean.StoreAnswer;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AnswerListCallback extends BaseObserver<StoreAnswer> {
    final Answerfragment fragment;

    AnswerListCallback(Answerfragment answerfragment) {
        this.fragment = answerfragment;
    }

    @Override
    protected void onApiError(ApiException e) {
        // An error stops the matching animation, then hides the list and shows the empty view only
        // on a refresh or when no rows are loaded.
        fragment.loading = false;
        if (fragment.initialized) {
            fragment.refreshLayout.finishLoadmore();
            // Undoes the page increment made before a load-more request, so the next pull asks for
            // the same page again: a failed page 3 sets page back to 2.
            fragment.page--;
        } else {
            fragment.refreshLayout.finishRefreshing();
        }
        if (!fragment.initialized || fragment.answers.isEmpty()) {
            fragment.emptyText.setVisibility(View.VISIBLE);
            fragment.refreshing = true;
            fragment.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResult(StoreAnswer storeAnswer) {
        fragment.loading = false;
        if (storeAnswer != null) {
            fragment.canLoadMore = storeAnswer.isHasNextPage();
            // The cast needs getList to return an ArrayList; any other List type throws
            // ClassCastException here.
            ArrayList<StoreAnswer.Answer> temps = (ArrayList<StoreAnswer.Answer>) storeAnswer.getList();
            fragment.emptyText.setVisibility(View.GONE);
            fragment.refreshing = false;
            fragment.refreshLayout.setVisibility(View.VISIBLE);
            if (fragment.initialized) {
                // An empty load-more page only adds the toast; addAll and the adapter refresh
                // still run with nothing to add.
                if (temps.size() == 0) {
                    ToastUtil.showInfoToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                }
                fragment.refreshLayout.finishLoadmore();
                fragment.answers.addAll(temps);
            } else {
                if (temps.size() == 0) {
                    fragment.emptyText.setVisibility(View.VISIBLE);
                    fragment.refreshing = true;
                    fragment.refreshLayout.setVisibility(View.GONE);
                }
                fragment.refreshLayout.finishRefreshing();
                // Clearing before adding makes a refresh replace the old rows instead of appending
                // to them.
                fragment.answers.clear();
                fragment.answers.addAll(temps);
            }
            fragment.adapter.notifyDataSetChanged();

        } else {
            if (fragment.initialized) {
                fragment.refreshLayout.finishLoadmore();
            } else {
                fragment.refreshLayout.finishRefreshing();
            }
            fragment.emptyText.setVisibility(View.VISIBLE);
            fragment.refreshing = true;
            fragment.refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
        // Keeps the subscription on the fragment so a pending load can be disposed from there.
        fragment.pendingLoad = d;
    }
}
