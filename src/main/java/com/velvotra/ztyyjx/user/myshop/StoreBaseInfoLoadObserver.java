/*
 * Receives the store's base info for StoreBaseInfoActivity. A null result or an API error leaves
 * the screen unchanged.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreBaseInfoLoadObserver extends BaseObserver<UserStoreBaseInfo> {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoLoadObserver(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(UserStoreBaseInfo userStoreBaseInfo) {
        if (userStoreBaseInfo != null) {
            // Assigned before showStoreInfo is called, so that call sees the new data.
            activity.storeInfo = userStoreBaseInfo;
            activity.showStoreInfo();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
}
