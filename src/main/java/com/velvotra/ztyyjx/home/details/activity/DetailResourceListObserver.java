/*
 * Applies one page of a seller's resource list to BusinessDetailResourceListActivity, using and
 * updating its page, pageSize, refresh layout, no-data view, end marker and adapter. The
 * activity's page field decides between the first-page and later-page paths, so it must already
 * hold the requested page number when the reply arrives. On an error, a failed later page moves
 * page back by one so the next load asks for that page again.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 商家某类资源的一页：第一页替换列表，后续页追加；不足一页时显示"没有更多"
 */
class DetailResourceListObserver extends BaseObserver<ArrayList<SellerShopRes>> {
    final BusinessDetailResourceListActivity activity;

    DetailResourceListObserver(BusinessDetailResourceListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<SellerShopRes> list) {
        // A full page means more may follow: with pageSize 10, ten items enable load more and hide
        // the end marker, and nine items disable it and show the marker.
        boolean more = list != null && list.size() >= activity.pageSize;
        activity.refreshLayout.setEnableLoadmore(more);
        activity.tvNotMore.setVisibility(more ? View.GONE : View.VISIBLE);
        if (activity.page == 1) {
            activity.refreshLayout.finishRefreshing();
            // On page 1 an empty list shows the no-data view and hides the end marker; for
            // example, 4 items with pageSize 10 show the list and the marker.
            boolean empty = !ValidationUtils.isAvailable(list);
            activity.noDate.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.tvNotMore.setVisibility(empty || more ? View.GONE : View.VISIBLE);
            // An empty or null first page passes an empty list, so older rows do not stay on
            // screen.
            activity.showSellerShops(empty ? new ArrayList<>() : list);
        } else {
            activity.refreshLayout.finishLoadmore();
            // A null later page leaves the adapter as it was.
            if (list != null) {
                activity.adapter.addDatas(list);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        if (activity.page == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            // Undoes the increment for the failed page so the same page is requested again.
            activity.page--;
            activity.refreshLayout.finishLoadmore();
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
