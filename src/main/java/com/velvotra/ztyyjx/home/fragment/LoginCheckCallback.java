/*
 * Handles the login check made before opening a page. Both outcomes first close the loading
 * dialog. The string "1" opens url in a web page started from the fragment's activity; any other
 * value shows a warning toast and calls goToLogin.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 登录状态有效("1")时打开 url, 否则去登录
 */
class LoginCheckCallback extends BaseObserver<String> {
    
    final MyFragment fragment;
    final String url;
    
    LoginCheckCallback(MyFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }
    
    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
    
    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
    
    @Override
    protected void onResult(String result) {
        DialogUtils.dissDialogForLoading();
        // A null result is written as "1".equals(result), so null takes the login branch instead
        // of throwing.
        if ("1".equals(result)) {
            CommonWebActivity.start(fragment.getActivity(), url);
        } else {
            ToastUtil.showWarningToast("登录失效，请重新登录");
            fragment.goToLogin();
        }
    }
}
