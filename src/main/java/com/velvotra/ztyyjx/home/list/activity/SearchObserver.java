/*
 * Handles a search reply: hides the history panel and labels, records the trimmed query in history
 * unless it is already there, and hands the result to the activity.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import com.velvotra.ztlib.bean.SearchBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SearchObserver extends BaseObserver<SearchBean> {
    final SearchActivity activity;

    SearchObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(SearchBean data) {
        activity.llHistory.setVisibility(View.GONE);
        activity.labelsView.setVisibility(View.GONE);
        // The query is read from the field when the reply arrives, not when the request was sent,
        // and is checked first so the same term is not stored twice.
        if (!activity.hasHistory(activity.edtSearch.getText().toString().trim())) {
            activity.saveHistory(activity.edtSearch.getText().toString().trim());
        }
        activity.saveSearch(data);
    }
}
