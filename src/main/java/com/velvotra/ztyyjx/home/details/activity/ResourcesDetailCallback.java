/*
 * Drives the three states of the resource detail page from the detail request: content, nothing
 * found and no network. A result is stored on the activity and bindDetailContent fills the page. A
 * null result shows the empty view, and an API error shows the no-network view. Both paths end the
 * pull-to-refresh.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 资源详情-详情
 */
class ResourcesDetailCallback extends BaseObserver<ResourcesDetail> {
    final ResourcesDetailActivity activity;

    ResourcesDetailCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onResult(ResourcesDetail data) {
        // Refresh ends first, so the spinner stops even when the result is null.
        activity.homeDetailRefreshLayout.finishRefreshing();
        Log.e("TAG", "");
        if (data != null) {
            // Here the empty and no-network views are hidden, but the content view's visibility is
            // not changed.
            activity.homeDetailNothing.setVisibility(View.GONE);
            activity.homeDetailNonet.setVisibility(View.GONE);
            activity.resourcesDetail = data;
            activity.bindDetailContent();
        } else {
            activity.homeDetailContent.setVisibility(View.GONE);
            activity.homeDetailNothing.setVisibility(View.VISIBLE);
            activity.homeDetailNonet.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("TAG", "");
        activity.homeDetailContent.setVisibility(View.GONE);
        activity.homeDetailNothing.setVisibility(View.GONE);
        activity.homeDetailNonet.setVisibility(View.VISIBLE);
        activity.homeDetailRefreshLayout.finishRefreshing();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

}
