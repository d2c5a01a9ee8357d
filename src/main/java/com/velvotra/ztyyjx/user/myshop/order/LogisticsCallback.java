/*
 * Fills the detail screen's logistics section from the server reply. It stores the list on the
 * activity, wraps it in a new LogisticsAdapter and attaches that adapter to recyclerViewLogistics
 * with a fresh layout manager. A null reply leaves the previous list and adapter in place.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.util.Log;

import com.velvotra.ztlib.bean.Logistics;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.home.details.activity.ScrollLinearLayoutManager;
import com.velvotra.ztyyjx.user.myshop.adapter.LogisticsAdapter;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class LogisticsCallback extends BaseObserver<ArrayList<Logistics>> {
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<Logistics> list) {
        if(list!=null){
            activity.logisticsList = list;
            activity.logisticsAdapter = new LogisticsAdapter(activity,activity.logisticsList);
            ScrollLinearLayoutManager mLayoutManager = new ScrollLinearLayoutManager(activity);
            // With scrolling switched off, the list cannot be scrolled by itself.
            mLayoutManager.setScrollEnabled(false);
            activity.recyclerViewLogistics.setLayoutManager(mLayoutManager);
            activity.recyclerViewLogistics.setAdapter(activity.logisticsAdapter);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("","");
    }

    private final OrderDetailActivity activity;

    LogisticsCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
