/*
 * Applies a loaded ticket list to the listing screen. A null or empty list shows the empty text
 * and hides the refresh layout. A non-empty list replaces the contents of ticketList and redraws
 * the adapter. On an API error, the refresh animation stops and the server message is shown as a
 * toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 门票列表加载后的事件回调
 */
class TicketListLoadCallback extends BaseObserver<ArrayList<ResEditTicket>> {

    final TicketListActivity activity;

    TicketListLoadCallback(TicketListActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onResult(ArrayList<ResEditTicket> articles) {
        if (articles != null) {
            // An empty list hides the refresh layout and leaves ticketList and the adapter as they
            // were.
            if (articles.size() == 0) {
                activity.emptyText.setVisibility(View.VISIBLE);
                activity.userStoreRefreshLayout.setVisibility(View.GONE);
            } else {
                activity.emptyText.setVisibility(View.GONE);
                activity.userStoreRefreshLayout.setVisibility(View.VISIBLE);
                activity.userStoreRefreshLayout.finishRefreshing();
                // This replaces the rows rather than appending: 3 old rows plus 2 loaded leave
                // exactly 2 in ticketList.
                activity.ticketList.clear();
                activity.ticketList.addAll(articles);
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.userStoreRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onApiError(ApiException ex) {
        // Ends the pull-to-refresh animation, so the layout does not keep spinning after a failed
        // load.
        activity.userStoreRefreshLayout.finishRefreshing();
        ToastUtil.showErrorToast(ex.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

}
