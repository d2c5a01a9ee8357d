/*
 * Handles the server reply to saving hotel details, and ignores a null reply. For a new resource
 * it opens the room list for newResId. For an edit it stores the reply as the static hotelInfo,
 * refills the form, shows a success toast, finishes and posts 1021 on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SaveHotelCallback extends BaseObserver<ResEditHotelInfo> {
    private final DetailinfoHotelActivity activity;

    SaveHotelCallback(DetailinfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditHotelInfo result) {
        if (result != null) {
            if (activity.isNewRes) {
                //跳转到子资源列表界面
                RoomListActivity.start(activity, true, activity.newResId);
                // The detail screen is not finished on this branch. It is only registered with
                // ActivityManager under the name "DetailinfoHotelActivity".
                ActivityManager.getInstance().addActivity("DetailinfoHotelActivity", activity);
            } else {
                // Replacing the static hotelInfo makes later first-page button checks see the
                // saved data.
                FirstPageHotelActivity.hotelInfo = result;
                activity.fillFromFirstPage();
                ToastUtil.showOkToast("保存成功");
                activity.finish();
                // The event is posted after finish, so RxBus subscribers hear of the save once
                // this screen is closing.
                RxBus.get().send(1021);
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
