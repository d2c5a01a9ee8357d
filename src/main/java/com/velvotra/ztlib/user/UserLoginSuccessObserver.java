/*
 * Finishes the login flow once a request succeeds; the request's own result is ignored. It
 * registers the stored bean's userId as the JPush alias, then returns RESULT_OK and closes
 * UserLoginActivity. Errors are ignored, so the activity stays open.
 */
package com.velvotra.ztlib.user;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class UserLoginSuccessObserver extends BaseObserver {
    final UserLoginActivity activity;
    final LoginBean bean;

    UserLoginSuccessObserver(UserLoginActivity activity, LoginBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    protected void onResult(Object o) {
        // 0 is the sequence number that JPush hands back in its alias callback.
        JPushInterface.setAlias(activity, 0, bean.userId);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
