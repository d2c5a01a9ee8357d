/*
 * Handles the reply after store base info is saved. A non-null result marks the stored login as
 * having an open shop, copies in the shop id and seller id, and saves it. Then, on first setup, it
 * opens StoreManagementActivity and finishes this screen; otherwise it shows a toast and sends
 * RxBus code 1013. A null result shows a failure toast. Both results and API errors close the
 * loading dialog.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.LoginBean;
import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class StoreBaseInfoSaveObserver extends BaseObserver<UserStoreBaseInfo> {
    final StoreBaseInfoActivity activity;

    StoreBaseInfoSaveObserver(StoreBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(UserStoreBaseInfo userStoreBaseInfo) {
        DialogUtils.dissDialogForLoading();
        if (userStoreBaseInfo != null) {
            // Used right away, so a stored login must exist.
            LoginBean userInfo = LoginStore.getUserInfo();
            userInfo.isOpenShop = "1";//更新本地店铺的开通状态
            // Stored as text; an id of 7 becomes "7".
            userInfo.shopId = String.valueOf(userStoreBaseInfo.getId());
            // The login answer holds a seller for every user; before the first shop its id is empty.
            userInfo.seller.id = userStoreBaseInfo.getSellerId();
            LoginStore.saveUserInfo(userInfo);
            // isFirstTime picks the path: first setup moves on to store management, while an edit
            // stays on this screen and sends the refresh code.
            if (activity.isFirstTime) {
                if (userInfo != null) {
                    // Passes the shopId and seller that were updated just above.
                    StoreManagementActivity.start(activity.getActivity(), userInfo.shopId,userInfo.seller);
                }
                activity.finish();
                ToastUtil.showOkToast("添加成功");
            } else {
                ToastUtil.showOkToast("修改成功");
                RxBus.get().send(1013);
            }

        } else {
            ToastUtil.showWarningToast("修改失败");
        }
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
