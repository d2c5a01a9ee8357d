package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 保存批量修改
 */
class TicketPriceBatchSaveCallback extends BaseObserver<Object> {

    final TicketPriceBatchSettingActivity activity;

    TicketPriceBatchSaveCallback(TicketPriceBatchSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Object obj) {
        // Success is shown only for a non-null body; a null result does nothing.
        if (obj != null) {
            ToastUtil.showOkToast("修改成功");
            // The event code 1028 is sent so that other screens listening on RxBus can refresh
            // their prices before this screen closes.
            RxBus.get().send(1028);
            activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        ToastUtil.showErrorToast("修改失败");
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
