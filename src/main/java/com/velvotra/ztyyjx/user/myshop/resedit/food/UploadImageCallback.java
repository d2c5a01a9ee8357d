/*
 * Handles an image upload result for the base-info screen. It hides the loading dialog and shows a
 * success toast. It then stores the returned URL in the licence field that matches the view which
 * started the upload, and loads the image into that view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class UploadImageCallback extends BaseObserver<String> {
    final FoodBaseInfoActivity activity;

    UploadImageCallback(FoodBaseInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException ex) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String url) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("上传成功");
        // clickedViewId must be set before the upload starts. Any id other than the two licence
        // images only gets the toast, and the URL is dropped.
        switch (activity.clickedViewId){
            case R.id.img_business_license:
                activity.businessLicense=url;
                ImageLoadHelper.loadInto(activity.getActivity(),url,activity.imgBusinessIcense);
                break;
            case R.id.img_hygienic_license:
                activity.hygieneLicense=url;
                ImageLoadHelper.loadInto(activity.getActivity(),url,activity.imgHygienicLicense);
                break;
        }
    }
}
