/*
 * Handles the reply to a seller follow or unfollow request. Any non-null result makes the owning
 * seller fragment reload its list. An API error is only logged.
 */
package com.velvotra.ztyyjx.user.collection.fragment;

import android.util.Log;

import com.velvotra.ztlib.bean.Collotion;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CollectionResultObserver extends BaseObserver<Collotion> {
  final SellerFragment fragment;

  CollectionResultObserver(SellerFragment fragment) {
    this.fragment = fragment;
  }

  @Override protected void onApiError(ApiException ex) {
    Log.e("", "");
  }

  @Override protected void onResult(Collotion result) {
    if (result != null) {
      // The reload uses the fragment's current page.
      fragment.loadData();
    }
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
