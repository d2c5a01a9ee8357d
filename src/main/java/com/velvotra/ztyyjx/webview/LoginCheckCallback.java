/*
 * Handles the server's login-state check made before opening a URL from the bottom dialog. A
 * result of "1" opens the URL in CommonWebActivity. Anything else shows a re-login toast and calls
 * openLogin.
 */
package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LoginCheckCallback extends BaseObserver<String> {
    final BottomMoreDialog dialog;
    final String url;

    LoginCheckCallback(BottomMoreDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    protected void onApiError(ApiException error) {
        // Both outcomes close the loading dialog. An API error does nothing more, so the URL is
        // not opened.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(String result) {
        DialogUtils.dissDialogForLoading();
        if ("1".equals(result)) {
            CommonWebActivity.start(dialog.getActivity(), url);
        } else {
            ToastUtil.showOkToast("登录失效，请重新登录");
            dialog.openLogin();
        }
    }
}
