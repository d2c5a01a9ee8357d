/*
 * Handles the server reply to saving hotel base info. A non-null result replaces the static
 * FirstPageHotelActivity.hotelInfo. A first save then moves on to the detail-info screen, while a
 * save of existing info reloads, confirms with a toast and closes the activity. API errors and the
 * disposable are ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.ResEditHotelInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class BaseInfoSaveCallback extends BaseObserver<ResEditHotelInfo> {
    private final BaseInfoHotelActivity activity;

    BaseInfoSaveCallback(BaseInfoHotelActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditHotelInfo result) {
        if (result != null) {
            FirstPageHotelActivity.hotelInfo = result;
            // isNewInfo is cleared first, so a later save from this same activity takes the edit
            // branch.
            if (activity.isNewInfo) {
                activity.isNewInfo = false;
                activity.typeEdited = true;
                // The saved record's id becomes selectedTypeIds and is handed to the detail
                // screen.
                activity.selectedTypeIds = String.valueOf(result.getId());
                DetailinfoHotelActivity.start(activity, true, activity.selectedTypeIds);
                ActivityManager.getInstance().addActivity("BaseInfoHotelActivity", activity);
            } else {
                activity.loadFromStore();
                ToastUtil.showOkToast("保存成功");

                activity.finish();

                // Code 1021 is sent on RxBus after finish() for any subscriber.
                RxBus.get().send(1021);
            }
        }
    }

    @Override
    protected void onApiError(ApiException ex) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
