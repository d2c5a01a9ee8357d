/*
 * Follows the same success path as LoginObserver but without the success toast. It stores the user
 * info and any valid phone, then calls loginSuccessNext. Unlike LoginObserver, it shows the
 * server's message as an error toast when an API error occurs.
 */
package com.velvotra.ztlib.user;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class UserLoginObserver extends BaseObserver<LoginBean> {
    final UserLoginActivity activity;

    UserLoginObserver(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showErrorToast(e.getMsg());
    }

    @Override
    protected void onResult(LoginBean loginBean) {
        DialogUtils.dissDialogForLoading();
        LoginStore.saveUserInfo(loginBean);
        // loginBean.user is dereferenced before the phone check, so the response must carry a user
        // object.
        if (ValidationUtils.isAvailable(loginBean.user.phone)) {
            LoginStore.saveLoginPhone(loginBean.user.phone);
        }
        activity.loginSuccessNext(loginBean);
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
