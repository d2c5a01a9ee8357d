/*
 * Applies one refund-list page to ShopRefundListActivity and uses pageNo == 1 to tell a refresh
 * from a load-more. A first page is shown through showList, or the no-data view appears when the
 * list is empty. Later pages are appended to the adapter. In every case hasNextPage then decides
 * whether load-more is enabled and whether the no-more footer is shown.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import com.velvotra.ztlib.bean.ShopRefundBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ShopRefundListCallback extends BaseObserver<ShopRefundBean> {
    final ShopRefundListActivity activity;

    ShopRefundListCallback(ShopRefundListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        if (activity.pageNo == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
            // Undoes the increment made before the request, so a failed page 3 leaves pageNo at 2
            // and the next pull retries page 3.
            activity.pageNo--;
        }
    }

    @Override
    protected void onResult(ShopRefundBean bean) {
        if (activity.pageNo == 1) {
            activity.refreshLayout.finishRefreshing();
            if (ValidationUtils.isAvailable(bean.list)) {
                //填充数据
                activity.scrollView.setVisibility(View.VISIBLE);
                activity.noData.setVisibility(View.GONE);
                activity.showList(bean);
            } else {
                activity.scrollView.setVisibility(View.GONE);
                activity.noData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.refreshLayout.finishLoadmore();
            // An empty later page adds nothing, but the footer and load-more state below are still
            // updated.
            if (ValidationUtils.isAvailable(bean.list)) {
                activity.adapter.addDatas(bean.list);
                activity.adapter.notifyDataSetChanged();
            }
        }
        activity.refreshLayout.setEnableLoadmore(bean.hasNextPage);
        activity.notMore.setVisibility(bean.hasNextPage ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
