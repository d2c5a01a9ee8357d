/*
 * Observer for the start page's token request. On success it saves the token in preferences under
 * "token_sp_key", then opens GuideActivity and finishes the start page through AppManager. On an
 * API error it saves nothing but takes the same navigation path, so the app moves on from the
 * start page either way.
 */
package com.velvotra.ztyyjx.main;

import android.content.Intent;

import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.bean.TokenBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.PrefsUtil;

import framework.core.app.AppManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StartTokenCallback extends BaseObserver<TokenBean> {
    final StartPageActivity activity;

    StartTokenCallback(StartPageActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(TokenBean response) {
        PrefsUtil.setParam(GlobalApplication.getContext(), "token_sp_key", response.token);
        activity.startActivity(new Intent(activity, GuideActivity.class));
        // Finishing after startActivity keeps the start page out of the back stack.
        AppManager.getAppManager().finishActivity(activity);
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onApiError(ApiException e) {
        // Without a token the start goes on all the same: the first request answered "token expired"
        // fetches one (TokenRefreshInterceptor).
        activity.startActivity(new Intent(activity, GuideActivity.class));
        AppManager.getAppManager().finishActivity(activity);
    }
}
