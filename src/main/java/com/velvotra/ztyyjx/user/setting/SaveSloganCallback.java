package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存签名: on success the cached user gets the new signature and the screen returns it.
 */
class SaveSloganCallback extends BaseObserver<Object> {
    final SettingNickNameActivity activity;
    final String slogan;

    SaveSloganCallback(SettingNickNameActivity activity, String slogan) {
        this.activity = activity;
        this.slogan = slogan;
    }

    @Override
    protected void onResult(Object response) {
        LoginBean userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            userInfo.user.slogan = slogan;
            LoginStore.saveUserInfo(userInfo);
        }
        activity.finishWithResult(slogan);
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
