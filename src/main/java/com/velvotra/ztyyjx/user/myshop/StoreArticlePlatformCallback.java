/*
 * Fills the store page's rolling text view with article-platform titles. It then installs an item
 * click listener that is given this callback and the full platform list.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.SellerArticlePlatform;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class StoreArticlePlatformCallback extends BaseObserver<ArrayList<SellerArticlePlatform>> {
    final StoreManagementActivity activity;

    StoreArticlePlatformCallback(StoreManagementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException apiException) {
        Log.e("TAG", "");
    }

    @Override
    protected void onResult(ArrayList<SellerArticlePlatform> list) {
        Log.e("TAG", "");
        // A null or empty list leaves the text view and its click listener unchanged.
        if (list == null || list.size() == 0) {
            return;
        }
        ArrayList<String> titles = new ArrayList();
        // Titles are collected in list order, so title index i matches list.get(i) in the list
        // handed to the item listener.
        for (int i = 0; i < list.size(); i++) {
            titles.add((list.get(i)).getTitle());
        }
        activity.userStoreWztg.setTextList(titles);
        activity.userStoreWztg.setOnItemClickListener(new StoreArticleItemClickListener(this, list));
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
