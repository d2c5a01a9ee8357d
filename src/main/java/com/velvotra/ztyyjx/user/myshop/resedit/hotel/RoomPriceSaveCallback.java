/*
 * Handles the reply to the batch price save. A non-null result shows a success toast, sends code
 * 1016 on RxBus, and closes the activity. An API error shows a failure toast and leaves the screen
 * open for another attempt.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class RoomPriceSaveCallback extends BaseObserver<Object> {
    private final RoomPriceBatchSettingActivity activity;

    RoomPriceSaveCallback(RoomPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object result) {
        if (result != null) {
            ToastUtil.showOkToast("修改成功");
            RxBus.get().send(1016);
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException ex) {
        ToastUtil.showErrorToast("修改失败");

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
