package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存昵称: on success the cached user gets the new nickname and the screen returns it.
 */
class SaveNicknameCallback extends BaseObserver<Object> {
    final SettingNickNameActivity activity;
    final String nickName;

    SaveNicknameCallback(SettingNickNameActivity activity, String nickName) {
        this.activity = activity;
        this.nickName = nickName;
    }

    @Override
    protected void onResult(Object response) {
        LoginBean userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            userInfo.user.nickname = nickName;
            LoginStore.saveUserInfo(userInfo);
        }
        activity.finishWithResult(nickName);
    }

    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
