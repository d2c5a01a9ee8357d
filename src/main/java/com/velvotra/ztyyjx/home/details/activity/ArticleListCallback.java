/*
 * Handles the article page request for ArticleListActivity. It reads the activity's page counter
 * to tell a pull-to-refresh (page 1) from a load-more, and stops the matching animation. On
 * success it hands the rows to showList.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArticleListCallback extends BaseObserver<SellerArticle> {
    private final ArticleListActivity activity;

    ArticleListCallback(ArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(SellerArticle o) {
        if (activity.page == 1) {
            // Page 1 means the request came from onRefresh, which resets the counter before
            // loading.
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
        }
        activity.showList(o.list);
        // Load-more stays possible only while the server reports another page, so the last page
        // turns it off.
        activity.refreshLayout.setEnableLoadmore(o.hasNextPage);
    }

    @Override
    protected void onApiError(ApiException e) {
        // On error the animation still stops, and a failed load-more gives back its page bump.
        if (activity.page == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
            activity.page--;
        }
    }
}
