/*
 * Handles each page of the order list request, serving both pull-to-refresh and load-more. The
 * activity's needRefresh flag selects the mode: true means load-more, which appends rows; false
 * means refresh, which replaces them. It also closes the matching refresh-layout animation,
 * switches between the list and the empty-text view, and clears the activity's loading flag.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class OrderListLoadCallback extends BaseObserver<ResourcesOrder> {
    final OrderListActivity activity;

    OrderListLoadCallback(OrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        // The subscription is kept on the activity in pendingLoad.
        activity.pendingLoad = disposable;
    }

    @Override
    protected void onApiError(ApiException e) {
        // Cleared on error as well as on success, so a failed request does not leave loading set.
        activity.loading = false;
        // On a failed load-more, pageNo is stepped back to undo OrderRefreshListener's increment.
        // For example, if page 3 fails, pageNo returns to 2 and the next gesture asks for 3 again.
        if (activity.needRefresh) {
            activity.userStoreRefreshLayout.finishLoadmore();
            activity.pageNo--;
        } else
            activity.userStoreRefreshLayout.finishRefreshing();
        // A failed refresh always shows the empty view. A failed load-more shows it only when no
        // rows were loaded before.
        if (!activity.needRefresh || activity.orders.isEmpty()) {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.emptyTextShown = true;
            activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResult(ResourcesOrder orderResponse) {
        activity.loading = false;
        if (orderResponse != null) {
            // OrderRefreshListener reads it to allow load-more.
            activity.hasNextPage = orderResponse.isHasNextPage();
            ArrayList<ResourcesOrder.Order> list = (ArrayList<ResourcesOrder.Order>) orderResponse.getList();
            // The empty view is hidden first. The refresh branch below shows it again if the page
            // is empty.
            activity.emptyText.setVisibility(View.GONE);
            activity.emptyTextShown = false;
            activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
            if (activity.needRefresh) {
                // On load-more an empty page only shows a warning toast. Rows already shown stay,
                // and new ones are appended.
                if (list.size() == 0)
                    ToastUtil.showWarningToast("没有更多数据");
                activity.userStoreRefreshLayout.finishLoadmore();
                activity.orders.addAll(list);
            } else {
                // On refresh an empty first page shows the empty view and hides the list.
                if (list.size() == 0) {
                    activity.emptyText.setVisibility(View.VISIBLE);
                    activity.emptyTextShown = true;
                    activity.userStoreRefreshLayout.setVisibility(View.GONE);
                }
                activity.userStoreRefreshLayout.finishRefreshing();
                // Clearing before adding replaces the old rows instead of appending to them.
                activity.orders.clear();
                activity.orders.addAll(list);
            }
            // A full redraw covers both the append and the replace cases.
            activity.orderAdapter.notifyDataSetChanged();
        } else {
            // A null response ends whichever gesture is running. It shows the empty view even
            // during load-more when rows are already loaded.
            if (activity.needRefresh)
                activity.userStoreRefreshLayout.finishLoadmore();
            else
                activity.userStoreRefreshLayout.finishRefreshing();
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.emptyTextShown = true;
            activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
    }
}
