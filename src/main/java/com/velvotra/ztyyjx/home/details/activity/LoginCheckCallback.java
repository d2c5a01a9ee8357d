/*
 * Handles a login-status check made before ResourcesDetailActivity opens a URL. A result equal to
 * "1" opens the stored URL in CommonWebActivity. Any other string shows a toast and starts
 * UserLoginActivity for a result with request code 1000. The loading dialog is closed on both
 * paths and on an API error.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Intent;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LoginCheckCallback extends BaseObserver<String> {
    final ResourcesDetailActivity activity;
    final String url;

    LoginCheckCallback(ResourcesDetailActivity resourcesDetailActivity, String str) {
        this.activity = resourcesDetailActivity;
        this.url = str;
    }

    @Override
    protected void onResult(String str) {
        DialogUtils.dissDialogForLoading();
        // equals is called on the literal, so a null result also takes the login path without
        // throwing.
        if ("1".equals(str)) {
            CommonWebActivity.start(this.activity.getActivity(), this.url);
        } else {
            ToastUtil.showErrorToast("登录失效，请重新登录");
            this.activity.startActivityForResult(new Intent(this.activity.getActivity(), UserLoginActivity.class), 1000);
        }
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
