/*
 * Handles the result of a license image upload. The returned string is stored as the activity's
 * certImage and loaded into imgLicense. The loading dialog is dismissed on success and on error.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class LicenseUploadCallback extends BaseObserver<String>{

    private final ArtProductionBaseInfoActivity activity;
    LicenseUploadCallback(ArtProductionBaseInfoActivity activity){
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) { }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String o) {
        DialogUtils.dissDialogForLoading();
        // The stored string is what the base info page keeps as the certificate image, and the
        // same value is the source that gets loaded into the image view.
        activity.certImage = o;
        ImageLoadHelper.loadInto(activity.getActivity(), o, activity.imgLicense);
        ToastUtil.showOkToast("上传成功");
    }
}
