/*
 * Builds the recommendation grid once a list arrives. It finds the RecyclerView on the activity,
 * gives it a two-column GridLayoutManager with item spacing, and installs a RecommendAdapter over
 * the result. A null result or an error leaves the grid untouched and only logs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.velvotra.ztlib.bean.ResourcesDetailCommend;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.RecommendAdapter;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import app.net.BaseObserver;

class PreResourcesRecommendObserver extends BaseObserver<ArrayList<ResourcesDetailCommend>> {
  final PreResourcesDetailActivity activity;

  PreResourcesRecommendObserver(PreResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override protected void onApiError(ApiException e) {
    Log.e("TAG", "");
  }

  @Override protected void onResult(ArrayList<ResourcesDetailCommend> result) {
    Log.e("TAG", "");
    if (result != null) {
      RecyclerView imgsRecyclerView = activity.findViewById(R.id.home_detail_recommend_recyclerview);
      // Nested scrolling is disabled so the grid moves with its enclosing scroll container rather
      // than scrolling on its own.
      imgsRecyclerView.setNestedScrollingEnabled(false);
      imgsRecyclerView.addItemDecoration(new SpaceItemDecoration(2, 50, false));
      imgsRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
      imgsRecyclerView.setAdapter(new RecommendAdapter(activity, result));
    }
  }

  @Override protected void onDisposable(Disposable d) {
  }
}
