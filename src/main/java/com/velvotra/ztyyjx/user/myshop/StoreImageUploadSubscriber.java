/*
 * Receives the string returned for an image sent from StoreBaseInfoActivity and stores it in the
 * field chosen by type: 1 for the head image, 2 for the WxCode image, 3 for the logo. It dismisses
 * the loading dialog first in every outcome. It creates the activity's storeInfo when that is
 * still null, so the value is kept, and loads the image into the matching preview view.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreImageUploadSubscriber extends BaseObserver<String> {
    final StoreBaseInfoActivity activity;
    /**
     * Selects the target field. Values other than 1, 2 and 3 leave storeInfo and the views
     * untouched.
     */
    final int type;

    StoreImageUploadSubscriber(StoreBaseInfoActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override protected void onResult(String s) {
        DialogUtils.dissDialogForLoading();
        // A null or empty result changes nothing. Example: type 3 with result s calls setLogo(s)
        // and shows s in userStoreBaseInfohbAdd.
        if (s != null && !"".equals(s)) {
            switch (type) {
                case 1:
                    if (activity.storeInfo == null) {
                        activity.storeInfo = new UserStoreBaseInfo();
                    }
                    activity.storeInfo.setHeadimg(s);
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreBaseInfoStoreIconAdd);
                    break;
                case 2:
                    if (activity.storeInfo == null) {
                        activity.storeInfo = new UserStoreBaseInfo();
                    }
                    activity.storeInfo.setWxCodeImg(s);
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreBaseInfoEwmAdd);
                    break;
                case 3:
                    if (activity.storeInfo == null) {
                        activity.storeInfo = new UserStoreBaseInfo();
                    }
                    activity.storeInfo.setLogo(s);
                    ImageLoadHelper.loadInto(activity, s, activity.userStoreBaseInfohbAdd);
                    break;
            }
        }
    }

    @Override protected void onDisposable(Disposable d) {

    }
}
