/*
 * Fills the store management screen's article list from a SellerArticle response, replacing the
 * old entries and refreshing articleAdapter.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreArticleCallback extends BaseObserver<SellerArticle> {

    final StoreManagementActivity activity;

    StoreArticleCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("TAG", "");
    }

    @Override
    protected void onResult(SellerArticle sellerArticle) {
        Log.e("TAG", "");
        // A null response keeps the current list; both handlers write an empty log line under tag
        // TAG.
        if (sellerArticle != null) {
            this.activity.articleList.clear();
            this.activity.articleList.addAll(sellerArticle.list);
            //刷新适配器
            this.activity.articleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
