/*
 * Handles the server's reply to a head-image change by writing the new URL into the fragment's
 * cached login info and saving it through LoginStore, so the avatar survives the reload in
 * onResume; disposal and API errors do nothing.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AvatarUpdateObserver extends BaseObserver {
    
    final MyFragment fragment;
    final String avatarUrl;
    
    AvatarUpdateObserver(MyFragment fragment, String avatarUrl) {
        this.fragment = fragment;
        this.avatarUrl = avatarUrl;
    }
    
    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
    
    @Override
    protected void onResult(Object o) {
        LogUtils.e("更新头像成功");
        // Expects fragment.loginInfo and its user to be non-null; the upload chain starts only
        // from imgClick while loginInfo is set.
        fragment.loginInfo.user.headimg = avatarUrl;
        LoginStore.saveUserInfo(fragment.loginInfo);
    }
    
    @Override
    protected void onApiError(ApiException e) {
    }
}
