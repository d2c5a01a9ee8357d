package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 发送验证码的回调.
 */
class SendSmsCallback extends BaseObserver<Object> {
    final SettingPhoneActivity activity;

    SendSmsCallback(SettingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object response) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("验证码已发送");
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
