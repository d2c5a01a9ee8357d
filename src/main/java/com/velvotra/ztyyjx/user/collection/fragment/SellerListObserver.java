/*
 * Ends the pull-to-refresh indicator on success and on API error, and passes successful lists to
 * showResources. Unlike the resource observer, it never touches load-more or page.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SellerListObserver extends BaseObserver<ArrayList<CollectListResourceBean>> {
  final SellerFragment fragment;

  SellerListObserver(SellerFragment fragment) {
    this.fragment = fragment;
  }

  @Override protected void onApiError(ApiException ex) {
    fragment.refreshLayout.finishRefreshing();
  }

  @Override protected void onResult(ArrayList<CollectListResourceBean> result) {
    fragment.refreshLayout.finishRefreshing();
    fragment.showResources(result);
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
