/*
 * Handles the reply to a price deletion for LinePriceSingleSettingActivity. An API error shows a
 * failure toast. A non-null result shows a success toast, closes the activity and posts two event
 * codes on RxBus.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class DeletePriceObserver extends BaseObserver<Object> {
    private final LinePriceSingleSettingActivity activity;

    DeletePriceObserver(LinePriceSingleSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("删除失败");
    }

    @Override
    protected void onResult(Object s) {
        // A null result is ignored entirely, so no toast appears and the screen stays open.
        if (null != s) {
            ToastUtil.showOkToast("删除成功");
            activity.finish();
            RxBus.get().send(1030);
            RxBus.get().send(1022);
        }
    }
}
