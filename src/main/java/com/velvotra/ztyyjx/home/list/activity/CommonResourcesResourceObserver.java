/*
 * Handles a page of vertical resource results and keeps the refresh layout and paging state in
 * step with it. The activity's pageNumber, set by the refresh listener before each request,
 * decides whether a reply replaces the list or appends to the adapter, and whether refresh or
 * load-more is finished. hasNextPage from each reply turns load-more on or off and shows or hides
 * the no-more footer.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class CommonResourcesResourceObserver extends BaseObserver<ResourceBean> {
    final CommonResourcesActivity activity;

    CommonResourcesResourceObserver(CommonResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onApiError(ApiException e) {
        // Closes the loading dialog and stops the spinner matching the page; past page 1,
        // pageNumber is decremented so the next load-more asks for the same page, e.g. a failed
        // page 3 leaves pageNumber at 2.
        DialogUtils.dissDialogForLoading();
        if (activity.pageNumber == 1) {
            activity.smartRefreshLayout.finishRefreshing();
        } else {
            activity.smartRefreshLayout.finishLoadmore();
            activity.pageNumber--;
        }
    }

    @Override
    protected void onResult(ResourceBean data) {
        DialogUtils.dissDialogForLoading();
        // The layout manager, nested scrolling setting and a scroll listener are applied on every
        // reply, first page or later.
        activity.rvContent.setLayoutManager(new LinearLayoutManager(((BaseSwipeBackActivity) activity).context, LinearLayoutManager.VERTICAL, false));
        activity.rvContent.setNestedScrollingEnabled(false);
        activity.rvContent.addOnScrollListener(new CommonResourcesScrollListener(this));
        if (activity.pageNumber == 1) {
            activity.smartRefreshLayout.finishRefreshing();
            // When isAvailable rejects the first page's list, the list is hidden and the no-data
            // view shown instead.
            if (ValidationUtils.isAvailable(data.list)) {
                activity.rvContent.setVisibility(View.VISIBLE);
                activity.setResult(data.list);
            } else {
                activity.rvContent.setVisibility(View.GONE);
                activity.llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            activity.smartRefreshLayout.finishLoadmore();
            // A later page whose list isAvailable rejects appends nothing, yet the footer and
            // load-more state below still follow hasNextPage.
            if (ValidationUtils.isAvailable(data.list)) {
                activity.adapter.addDatas(data.list);
                activity.adapter.notifyDataSetChanged();
            }
        }
        activity.smartRefreshLayout.setEnableLoadmore(data.hasNextPage);
        activity.notMore.setVisibility(data.hasNextPage ? View.GONE : View.VISIBLE);
    }
}
