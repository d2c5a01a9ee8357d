/*
 * Handles the reply to a request that saves a new email address. On success it closes the loading
 * dialog, writes the email into the stored login info and hands the email back to
 * SettingEmailActivity. On an API error it only closes the dialog.
 */
package com.velvotra.ztyyjx.user.setting;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class EmailSaveSubscriber extends BaseObserver {
    final SettingEmailActivity activity;
    final String email;

    EmailSaveSubscriber(SettingEmailActivity activity, String email) {
        this.activity = activity;
        this.email = email;
    }

    @Override
    protected void onResult(Object response) {
        DialogUtils.dissDialogForLoading();
        LoginBean userInfo = LoginStore.getUserInfo();
        // With no stored user info the cache is left unchanged, but the activity still finishes
        // with the email.
        if (userInfo != null) {
            userInfo.user.email = email;
            LoginStore.saveUserInfo(userInfo);
        }
        activity.finishWithEmail(email);
    }

    @Override
    protected void onApiError(ApiException e) {
       DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
