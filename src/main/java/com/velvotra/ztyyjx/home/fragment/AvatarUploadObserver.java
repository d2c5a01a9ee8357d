/*
 * Receives the URL of the uploaded image. It closes the loading dialog that MyFragment opened
 * before uploading, draws the image into the circular head view, and then calls updateHeadImage2
 * to register the URL as the user's avatar, which continues in AvatarUpdateObserver.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class AvatarUploadObserver extends BaseObserver<String> {
    
    final MyFragment fragment;
    
    AvatarUploadObserver(MyFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
    
    @Override
    protected void onApiError(ApiException e) {
        // The dialog is closed on API errors too, so it does not stay on screen, but no message is
        // shown.
        DialogUtils.dissDialogForLoading();
    }
    
    @Override
    protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        ImageLoadHelper.loadCircleInto(fragment.getActivity(), s, fragment.imgHead);
        // 更新用户头像
        fragment.updateHeadImage2(s);
        ToastUtil.showOkToast("上传成功");
    }
}
