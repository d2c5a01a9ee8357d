package com.velvotra.ztyyjx.user.setting;

import android.app.Activity;
import android.content.Intent;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存行业: updates the cached user and returns the choice under "title".
 */
class SaveVocationCallback extends BaseObserver<Object> {
    final SettingVocationActivity activity;
    final String vocation;

    SaveVocationCallback(SettingVocationActivity activity, String vocation) {
        this.activity = activity;
        this.vocation = vocation;
    }

    @Override
    protected void onResult(Object response) {
        DialogUtils.dissDialogForLoading();
        LoginBean userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            userInfo.user.vocation = vocation;
            LoginStore.saveUserInfo(userInfo);
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("title", vocation));
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
