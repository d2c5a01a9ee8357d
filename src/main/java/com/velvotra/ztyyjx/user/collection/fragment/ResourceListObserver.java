/*
 * Handles one page of the resource list reply. It stops either the refresh or the load-more
 * indicator, chosen by the fragment's page, then hands the list on.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import com.velvotra.ztlib.bean.CollectListResourceBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ResourceListObserver extends BaseObserver<ArrayList<CollectListResourceBean>> {
  final ResourceFragment fragment;

  ResourceListObserver(ResourceFragment fragment) {
    this.fragment = fragment;
  }

  @Override protected void onApiError(ApiException ex) {
    if (fragment.page == 1) {
      // Only the page-1 path checks for a missing layout.
      if (fragment.refreshLayout != null) {
        fragment.refreshLayout.finishRefreshing();
      }
    } else {
      fragment.refreshLayout.finishLoadmore();
      // Stepping back makes the next load-more ask for the same page again. For example, if page 3
      // fails, page returns to 2, and the next load-more requests 3.
      fragment.page--;
    }
  }

  @Override protected void onResult(ArrayList<CollectListResourceBean> result) {
    if (fragment.page == 1) {
      if (fragment.refreshLayout != null) {
        fragment.refreshLayout.finishRefreshing();
      }
    } else {
      fragment.refreshLayout.finishLoadmore();
    }
    fragment.showResources(result);
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
