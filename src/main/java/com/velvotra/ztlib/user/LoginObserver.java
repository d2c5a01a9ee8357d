/*
 * Completes a login request. It closes the loading dialog, shows a success toast, stores the
 * returned user info and, when present, the user's phone. It then passes the LoginBean to
 * UserLoginActivity.loginSuccessNext for the follow-up step.
 */
package com.velvotra.ztlib.user;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class LoginObserver extends BaseObserver<LoginBean> {
    final UserLoginActivity activity;

    LoginObserver(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        // An API error closes the dialog and shows no message.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(LoginBean loginBean) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("登陆成功");
        LoginStore.saveUserInfo(loginBean);
        LogUtils.e("my useid ="+loginBean.userId);
        // A phone is saved only when it passes ValidationUtils.isAvailable. Otherwise any stored
        // login phone is not overwritten here.
        if (ValidationUtils.isAvailable(loginBean.user.phone)) {
            LoginStore.saveLoginPhone(loginBean.user.phone);
        }
        activity.loginSuccessNext(loginBean);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
