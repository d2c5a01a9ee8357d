package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 绑定手机校验通过后保存新号码.
 */
class VerifyPhoneCallback extends BaseObserver<LoginBean> {
    final SettingPhoneActivity activity;
    final String newPhone;
    final String smsCode;

    VerifyPhoneCallback(SettingPhoneActivity activity, String newPhone, String smsCode) {
        this.activity = activity;
        this.newPhone = newPhone;
        this.smsCode = smsCode;
    }

    @Override
    protected void onResult(LoginBean response) {
        activity.updatePhone(newPhone, smsCode);
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showOkToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
