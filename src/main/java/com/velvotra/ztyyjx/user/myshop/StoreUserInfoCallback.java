/*
 * Handles the store's base info. It dismisses the loading dialog, saves the info into the static
 * StoreManagementActivity.userStoreBaseInfo, and sets the title and resource list. It then starts
 * the VIP price, system bar and article loads. expireTime decides the expiry label and the static
 * isLoading flag.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.util.Log;

import com.velvotra.ztlib.bean.UserStoreBaseInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.TimeUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class StoreUserInfoCallback extends BaseObserver<UserStoreBaseInfo> {
    final StoreManagementActivity activity;

    StoreUserInfoCallback(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
        Log.e("StoreManagementActivity", e.toString());
    }

    @Override
    protected void onResult(UserStoreBaseInfo baseInfo) {
        DialogUtils.dissDialogForLoading();
        if (baseInfo != null) {
            // The static field is set before the steps below read it; StoreResourcesUpdateCallback
            // later writes resources into this same object.
            StoreManagementActivity.userStoreBaseInfo = baseInfo;
            activity.title.setText(StoreManagementActivity.userStoreBaseInfo.getTitle());
            ArrayList<String> resources = SafeStringUtil.toStringList(StoreManagementActivity.userStoreBaseInfo.getResources());
            activity.buildResList(resources);

            activity.loadVipPrice();
            activity.applySystemBarTint();
            activity.loadMyArticles(StoreManagementActivity.shopId);
            // A positive expireTime sets isLoading and shows the formatted time; expireTime 100
            // with currentTime 150 then swaps in a second fixed label. Zero or less clears
            // isLoading and shows a third label.
            if (baseInfo.expireTime > 0) {
                StoreManagementActivity.isLoading = true;
                String time = TimeUtils.changeTime(baseInfo.expireTime);
                activity.shopName = time;
                activity.expireTime.setText("\u81f3" + time);
                if (baseInfo.currentTime >= baseInfo.expireTime) {
                    activity.expireTime.setText("\u5df2\u7ecf\u5230\u671f");
                }
            } else {
                StoreManagementActivity.isLoading = false;
                activity.expireTime.setText("\u672a\u4ed8\u8d39");
            }
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
