/*
 * Handles the server's reply to saving a spot's basic info. The returned record is stored in the
 * static FirstPageSpotActivity.spotInfo, and then the activity either moves on to the detail-info
 * page or finishes the edit screen. The activity's isNextStep flag picks the branch, and this
 * callback resets that flag so a later save takes the finish path.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.ResEditSpotInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.utils.ActivityManager;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 基本信息保存后的事件回调
 */
class BaseInfoSpotSaveCallback extends BaseObserver<ResEditSpotInfo> {

    final BaseInfoSpotActivity activity;

    BaseInfoSpotSaveCallback(BaseInfoSpotActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ResEditSpotInfo spotResEdit) {
        // A null result does nothing: no navigation, toast or finish.
        if (spotResEdit != null) {
            FirstPageSpotActivity.spotInfo = spotResEdit;
            if (activity.isNextStep) {
                activity.isNextStep = false;
                activity.hasCustomType = true;
                // The saved record's id becomes the custom type passed to the detail page, e.g. id
                // 57 becomes "57".
                activity.customType = String.valueOf(spotResEdit.getId());
                DetailinfoSpotActivity.start(activity, true, activity.customType);
                // The activity is registered with ActivityManager under this key instead of being
                // finished, so it stays open behind the detail page.
                ActivityManager.getInstance().addActivity("BaseInfoSpotActivity", activity);
            } else {
                activity.fillFromFirstPage();
                ToastUtil.showOkToast("保存成功");
                activity.finish();
                // Posts the event code 1022 on the shared bus after the screen finishes.
                RxBus.get().send(1022);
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
