/*
 * Handles an image upload result for SpecialSkuDetailActivity, and either outcome dismisses the
 * loading dialog. On success the returned string is loaded into imgAddPic, stored as skuCover, and
 * a success toast is shown.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class UploadImageObserver extends BaseObserver<String> {

    final SpecialSkuDetailActivity activity;

    UploadImageObserver(SpecialSkuDetailActivity target) {
        activity = target;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }
    @Override
    protected void onResult(String obj) {

            DialogUtils.dissDialogForLoading();
            ImageLoadHelper.loadInto(activity.getActivity(), obj, activity.imgAddPic);
            // skuCover holds the returned string itself, the same value just passed to the image
            // loader.
            activity.skuCover = obj;
            ToastUtil.showOkToast("上传成功");

    }
}
