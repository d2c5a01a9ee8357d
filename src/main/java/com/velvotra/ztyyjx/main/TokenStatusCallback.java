/*
 * Observer for a token-status check from MainActivity: a response of exactly "1" calls
 * activity.loadUserInfo(), and any other string, null included, clears the stored login. API
 * errors change nothing.
 */
package com.velvotra.ztyyjx.main;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class TokenStatusCallback extends BaseObserver<String> {
    final MainActivity activity;

    TokenStatusCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(String response) {
        if ("1".equals(response)) {
            activity.loadUserInfo();
        } else {
            LoginStore.clearLogin();
        }
    }
}
