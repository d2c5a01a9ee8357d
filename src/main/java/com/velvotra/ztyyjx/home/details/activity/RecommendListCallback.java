/*
 * Fills the recommendation grid on the resource detail screen once the recommendation request
 * returns. The RecyclerView is looked up on the activity and set up as a two-column grid with
 * spacing. It then gets an adapter over at most four entries. Errors are only logged.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.velvotra.ztlib.bean.ResourcesDetailCommend;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.adapter.RecommendAdapter;
import com.velvotra.ztyyjx.home.details.vidget.SpaceItemDecoration;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 资源详情-推荐列表
 */
class RecommendListCallback extends BaseObserver<ArrayList<ResourcesDetailCommend>> {
    final ResourcesDetailActivity activity;
    RecommendListCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<ResourcesDetailCommend> data) {
        Log.e("TAG", "");
        if (data != null) {
            RecyclerView homeDetailRecommendRecyclerview = activity.findViewById(R.id.home_detail_recommend_recyclerview);
            // With nested scrolling off, the list does not take part in nested scrolling with its
            // parent.
            homeDetailRecommendRecyclerview.setNestedScrollingEnabled(false);
            homeDetailRecommendRecyclerview.addItemDecoration(new SpaceItemDecoration(2, 50, false));
            homeDetailRecommendRecyclerview.setLayoutManager(new GridLayoutManager(activity, 2));
            // 最多展示4条推荐
            ArrayList<ResourcesDetailCommend> recommendList;
            // Example: 7 items give a copy of items 0 to 3. With 4 or fewer items, the same list
            // object goes to the adapter.
            if (data.size() > 4) {
                // subList is a view backed by data, so it is copied into a new ArrayList before
                // the adapter gets it.
                recommendList = new ArrayList<>(data.subList(0, 4));
            } else {
                recommendList = data;
            }
            RecommendAdapter recommendAdapter = new RecommendAdapter(activity, recommendList);
            homeDetailRecommendRecyclerview.setAdapter(recommendAdapter);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("TAG", "");
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
