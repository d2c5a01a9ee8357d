/*
 * Handles the reply to a price update for LinePriceSingleSettingActivity. An API error shows a
 * failure toast. A non-null result shows a success toast, posts two event codes on RxBus and then
 * finishes the activity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class UpdatePriceObserver extends BaseObserver<Object> {
    private final LinePriceSingleSettingActivity activity;

    UpdatePriceObserver(LinePriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("修改失败");
    }

    @Override
    protected void onResult(Object s) {
        // A null result does nothing, so the screen stays open. Unlike DeletePriceObserver, this
        // one sends the events before finishing.
        if (null != s) {
            ToastUtil.showOkToast("修改成功");
            RxBus.get().send(1029);
            RxBus.get().send(1022);
            activity.finish();
        }
    }
}
