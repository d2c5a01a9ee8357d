/*
 * Receives the server's login-check reply for a page the WebViewActivity wants to load, and closes
 * the loading dialog on both reply and error.
 */
package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LoginCheckSubscriber extends BaseObserver<String> {
    final WebViewActivity activity;
    final String url;

    LoginCheckSubscriber(WebViewActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String data) {
        DialogUtils.dissDialogForLoading();
        // Only the exact string "1" loads url; any other reply, null included, shows a warning and
        // opens login.
        if ("1".equals(data)) {
            activity.webView.loadUrl(url);
        } else {
            ToastUtil.showWarningToast("登录失效，请重新登录");
            activity.launchLogin();
        }
    }

    /**
     * The disposable is ignored, so this observer never cancels the request itself.
     */
    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
