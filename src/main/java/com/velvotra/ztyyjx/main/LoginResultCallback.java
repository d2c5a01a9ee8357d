/*
 * Observer for a login-info request made for MainActivity: a successful LoginBean is saved through
 * LoginStore.saveUserInfo, while API errors and the disposable are ignored, so a failed request
 * stores nothing.
 */
package com.velvotra.ztyyjx.main;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LoginResultCallback extends BaseObserver<LoginBean> {
    final MainActivity activity;

    LoginResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(LoginBean response) {
        LoginStore.saveUserInfo(response);
    }
}
