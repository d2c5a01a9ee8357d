/*
 * Takes the reply to an image upload on the identity authentication screen and puts it in one of
 * three image slots, chosen by the imageType given at construction. A result that is neither null
 * nor empty is stored in the activity's field and also passed to ImageLoadHelper.loadInto to show
 * it in the matching view. Both a result and an API error close the loading dialog.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class IdentityImageUploadObserver extends BaseObserver<String> {
    final IdentityAuthenticationActivity activity;
    final int imageType;

    IdentityImageUploadObserver(IdentityAuthenticationActivity activity, int imageType) {
        this.activity = activity;
        this.imageType = imageType;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        // A null or empty result still closes the dialog, but it changes no field and no view.
        if (s != null && !"".equals(s)) {
            // 1 fills frontImage, 2 fills backImage and 3 fills licenseImage; any other value
            // leaves the activity as it was.
            switch (imageType) {
                case 1:
                    activity.frontImage = s;
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreIdAuthGrIdcodeZm);
                    break;
                case 2:
                    activity.backImage = s;
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreIdAuthGrIdcodeFm);
                    break;
                case 3:
                    activity.licenseImage = s;
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreIdAuthQyZz);
                    break;
            }
        }
    }
}
