/*
 * Handles the order detail reply. It closes the loading dialog first, then, for a non-null order,
 * stores it on the activity and has the activity set up its lists, fill in the order fields and
 * choose the action buttons. Resource type 4 also gets the travel-people list shown and loaded.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class OrderLoadCallback extends BaseObserver<ResourcesOrder.Order> {
    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResourcesOrder.Order order) {
        // The dialog is closed before the null check so it goes away on every outcome, including
        // an empty reply. onApiError does the same on failure.
        DialogUtils.dissDialogForLoading();
        if (order != null) {
            activity.order = order;
            activity.setupRecyclerViews();
            activity.updateOrderInfo();
            activity.updateActionButtons(activity.order);

            if(activity.order.getResourcesType().equals("4")){  //显示旅行人员名单
                activity.rvTravelList.setVisibility(View.VISIBLE);
                activity.rvTravelList.setLayoutManager(new LinearLayoutManager(activity.getActivity(), RecyclerView.VERTICAL, false));
                activity.loadTravelPeople(activity.order.id);
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    private final OrderDetailActivity activity;

    OrderLoadCallback(OrderDetailActivity activity) {
        this.activity = activity;
    }
}
