/*
 * Handles the share response for ResourcesDetailActivity. On success it closes the loading dialog
 * and passes the content, logo, title and url to shareResource. On an API error it only closes the
 * dialog.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ShareBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ShareSubscriber extends BaseObserver<ShareBean> {
    final ResourcesDetailActivity activity;

    ShareSubscriber(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onResult(ShareBean bean) {
        // The dialog is closed before sharing starts, so it is dismissed on both the success and
        // the error path.
        DialogUtils.dissDialogForLoading();
        activity.shareResource(bean.content, bean.logo, bean.title, bean.url);
    }
}
