/*
 * Receives the result of a paged combo list request for FoodComboListActivity. It hides the
 * loading dialog in both outcomes, and it ends the load-more animation when the page is past the
 * first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.FoodComboBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ComboListCallback extends BaseObserver<FoodComboBean> {
    final FoodComboListActivity activity;

    ComboListCallback(FoodComboListActivity activity) {

        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(FoodComboBean result) {
        DialogUtils.dissDialogForLoading();
        // Page 1 is the initial load, so only later pages started a load-more that needs
        // finishing.
        if (activity.pageIndex > 1) {
            activity.refreshLayout.finishLoadmore();
        }
        activity.showCombos(result);

    }

    @Override
    protected void onApiError(ApiException ex) {
        if (activity.pageIndex > 1) {
            activity.refreshLayout.finishLoadmore();
            // Undoes the page increment made before the request, so the next load-more asks for
            // the same page again. For example, a failed page 3 leaves pageIndex at 2.
            activity.pageIndex--;
        }
        DialogUtils.dissDialogForLoading();
    }
}
