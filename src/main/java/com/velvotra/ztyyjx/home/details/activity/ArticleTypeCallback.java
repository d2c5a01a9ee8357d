/*
 * Builds the category tabs for the article list. On success it appends a synthetic entry with id 0
 * and a fixed name to the activity's types list, then every category from the server, and asks the
 * activity to rebuild its tabs. Errors leave the tabs untouched.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ArticleTypeBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ArticleTypeCallback extends BaseObserver<ArrayList<ArticleTypeBean>> {
    final ArticleSortListActivity activity;

    ArticleTypeCallback(ArticleSortListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<ArticleTypeBean> result) {
        ArticleTypeBean item = new ArticleTypeBean();
        // Id 0 marks the catch-all entry, which is placed ahead of the server's categories added
        // in this call.
        item.id = 0;
        item.name = "全部";
        activity.types.add(item);
        activity.types.addAll(result);
        activity.refreshTabs();
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
