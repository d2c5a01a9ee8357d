package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存新手机号: updates the cached user and returns the number to the caller.
 */
class SavePhoneCallback extends BaseObserver<Object> {
    final SettingPhoneActivity activity;
    final String newPhone;

    SavePhoneCallback(SettingPhoneActivity activity, String newPhone) {
        this.activity = activity;
        this.newPhone = newPhone;
    }

    @Override
    protected void onResult(Object response) {
        DialogUtils.dissDialogForLoading();
        LoginBean userInfo = LoginStore.getUserInfo();
        if (userInfo != null) {
            userInfo.user.phone = newPhone;
            LoginStore.saveUserInfo(userInfo);
        }
        activity.onUpdateSuccess(newPhone);
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
