/*
 * Handles each billing query reply for BillingDetailsListActivity. It closes the loading dialog,
 * ends the load-more animation for pages past the first, and passes the data to showBilling.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.CheckMoneyBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

 class BillingDetailsObserver extends BaseObserver<CheckMoneyBean> {

   final  BillingDetailsListActivity activity;

    BillingDetailsObserver(BillingDetailsListActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(CheckMoneyBean bean) {
        DialogUtils.dissDialogForLoading();
        // Only pages past the first come from load-more, so only they have a load-more state to
        // finish.
        if (activity.pageIndex > 1) {
            activity.refreshLayout.finishLoadmore();
        }
        activity.showBilling(bean);

    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        if (activity.pageIndex > 1) {
            activity.refreshLayout.finishLoadmore();
            // When a later page fails, the counter steps back by one, so the next request asks
            // again for the page that failed.
            activity.pageIndex--;
        }

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
