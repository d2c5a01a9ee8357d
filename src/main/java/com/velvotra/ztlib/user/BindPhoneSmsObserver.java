/*
 * Handles the reply to an SMS-code request from the bind-phone screen. Both outcomes close the
 * loading dialog, and only a successful send shows a confirmation toast.
 */
package com.velvotra.ztlib.user;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class BindPhoneSmsObserver extends BaseObserver {

    final BindPhoneActivity activity;

    BindPhoneSmsObserver(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object o) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("短信验证码发送成功");
    }

    @Override
    protected void onApiError(ApiException e) {
        // An API error only closes the dialog, so the user sees no message.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
