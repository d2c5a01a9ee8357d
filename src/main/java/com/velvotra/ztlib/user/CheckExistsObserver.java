/*
 * Chooses the next step after asking whether an account exists for a third-party login form. If
 * the account exists, the same form is used to log in straight away. Otherwise the form is passed
 * on to BindPhoneActivity.
 */
package com.velvotra.ztlib.user;

import android.os.Bundle;

import com.velvotra.ztlib.bean.AppLoginForm;
import com.velvotra.ztlib.bean.IsExists;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

class CheckExistsObserver extends BaseObserver<IsExists> {
    final UserLoginActivity activity;
    final AppLoginForm form;

    CheckExistsObserver(UserLoginActivity activity, AppLoginForm form) {
        this.activity = activity;
        this.form = form;
    }

    @Override
    protected void onResult(IsExists isExists) {
        if (isExists.isExists) {
            activity.loginByForm(form);
        } else {
            // no account for this login yet: bind a phone number first
            Bundle bundle = new Bundle();
            // The form is passed as a Parcelable under the key "form". 10016 is the request code
            // that the returned result will carry back to UserLoginActivity.
            bundle.putParcelable("form", form);
            activity.startActivityForResult(BindPhoneActivity.class, bundle, 10016);
        }
    }

    /**
     * An API error does nothing, so the login screen stays as it was.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
