/*
 * Handles the reply to the identity authentication submit. A non-null result shows a success
 * toast, sends code 1013 on the RxBus and finishes the activity. The error and disposal callbacks
 * do nothing, so a failed submit leaves the screen open.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class IdentitySubmitObserver extends BaseObserver<Object> {
    final IdentityAuthenticationActivity activity;

    IdentitySubmitObserver(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object o) {
        if (o != null) {
            ToastUtil.showOkToast("提交成功");
            // StoreBaseInfoSaveObserver sends the same code after it saves an edit.
            RxBus.get().send(1013);
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
