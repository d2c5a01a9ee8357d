/*
 * After a resource update succeeds, copies the submitted form's resources into the static
 * StoreManagementActivity.userStoreBaseInfo. This keeps the cached store info equal to what was
 * sent.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.StoreResUpdateForm;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreResourcesUpdateCallback extends BaseObserver<Object> {
    final StoreManagementActivity activity;
    final StoreResUpdateForm form;

    StoreResourcesUpdateCallback(StoreManagementActivity activity, StoreResUpdateForm form) {
        this.activity = activity;
        this.form = form;
    }

    @Override
    protected void onApiError(ApiException e) {
        // On error the cached info is left as it was and the failure is only logged.
        Log.e("StoreManagementActivity", e.toString());
    }

    @Override
    protected void onResult(Object o) {
        // userStoreBaseInfo must already be set, which StoreUserInfoCallback does, or this line
        // throws NullPointerException.
        StoreManagementActivity.userStoreBaseInfo.setResources(form.getResources());
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
