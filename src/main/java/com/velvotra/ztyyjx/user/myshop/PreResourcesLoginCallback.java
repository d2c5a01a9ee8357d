/*
 * Completes a login-state check started from the preview detail screen. The success and error
 * paths both dismiss the shared loading dialog first, so the spinner does not outlive the request.
 * An error does nothing beyond that.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Intent;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Observer for a login-state check on the preview detail screen; "1" opens the target page, any other
 * result sends the user to log in again.
 */
class PreResourcesLoginCallback extends BaseObserver<String> {
    final PreResourcesDetailActivity activity;
    /**
     * Page opened in CommonWebActivity when the check returns "1"; it is fixed when the callback
     * is built.
     */
    final String url;

    PreResourcesLoginCallback(PreResourcesDetailActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String result) {
        DialogUtils.dissDialogForLoading();
        if (!"1".equals(result)) {
            ToastUtil.showWarningToast("\u767b\u5f55\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
            Intent intent = new Intent(activity.getActivity(), UserLoginActivity.class);
            // Request code 1000 lets the activity pick out the login screen's result when it comes
            // back.
            activity.startActivityForResult(intent, 1000);
        } else {
            CommonWebActivity.start(activity.getActivity(), url);
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
