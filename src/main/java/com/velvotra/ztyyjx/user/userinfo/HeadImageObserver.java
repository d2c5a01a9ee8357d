/*
 * Receives the server reply to a head-image update. On success it copies the URL it was built with
 * into the activity's cached user and saves that user through LoginStore. API errors and the
 * disposable are ignored, so a failed update changes nothing locally.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.LoginStore;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class HeadImageObserver extends BaseObserver {
    final String headImage;
    final PersonalInfoActivity activity;
    
    HeadImageObserver(PersonalInfoActivity activity, String headImage) {
        this.activity = activity;
        this.headImage = headImage;
    }
    
    @Override
    protected void onResult(Object o) {
        LogUtils.e("更新头像成功");
        this.activity.loginBean.user.headimg = headImage;
        LoginStore.saveUserInfo(this.activity.loginBean);
    }
    
    @Override
    protected void onApiError(ApiException ex) {
        
    }
    
    @Override
    protected void onDisposable(Disposable disposable) {
    
    }
}
