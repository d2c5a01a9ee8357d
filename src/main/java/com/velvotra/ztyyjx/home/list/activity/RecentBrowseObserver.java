/*
 * Delivers a page of recently browsed resources to the activity and, on failure, unwinds paging
 * and may send the user to the login screen.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.user.UserLoginActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RecentBrowseObserver
        extends
        BaseObserver<ResourceBean> {
    final RecentBrowseActivity activity;

    RecentBrowseObserver(RecentBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onApiError(ApiException e) {
        // Stops whichever spinner the current page started; past page 1, pageIndex is decremented
        // so the same page is requested again.
        if (activity.pageIndex == 1) {
            activity.mRefreshLayout.finishRefreshing();
        } else {
            activity.mRefreshLayout.finishLoadmore();
            activity.pageIndex--;
        }
        // An error message containing 登录 (log in) opens the login screen with request code 1000.
        if (e.getMsg().contains("登录")) {
            UserLoginActivity.start(activity.getActivity(), 1000);
        }
    }

    @Override
    protected void onResult(ResourceBean data) {
        activity.setResult(data.list);
    }
}
