/*
 * Handles the reply to a phone-binding request that returns a LoginBean. On success it closes the
 * loading dialog, stores the session and the bound phone, and closes the activity with RESULT_OK.
 * On an API error it shows the server's message and leaves the screen open.
 */
package com.velvotra.ztlib.user;

import android.app.Activity;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class BindPhoneObserver extends BaseObserver<LoginBean> {
    final BindPhoneActivity activity;

    BindPhoneObserver(BindPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onResult(LoginBean loginBean) {
        DialogUtils.dissDialogForLoading();
        LoginStore.saveUserInfo(loginBean);
        // The phone is taken from the activity's loginForm, not from the response, so that form
        // must still hold the number that was submitted.
        LoginStore.saveLoginPhone(activity.loginForm.phone);
        // The result is set before finish() so that it reaches whichever activity started this one
        // for a result.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast(e.getMsg());
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
