/*
 * Handles the VIP-status response for MyResAdapter before a resource type is edited. It hides the
 * loading dialog in every outcome. Paid members then get the editor, and everyone else triggers
 * event 1023.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import app.net.BaseObserver;
import com.velvotra.ztlib.bean.Vip;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class VipInfoCallback extends BaseObserver<Vip> {

    final MyResAdapter adapter;

    final String resTypeId;

    VipInfoCallback(MyResAdapter adapter, String resTypeId) {
        this.adapter = adapter;
        this.resTypeId = resTypeId;
    }


    @Override
    protected void onApiError(ApiException e) {
        // An API error only hides the loading dialog: no message is shown and the editor stays
        // closed.
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(Vip data) {
        DialogUtils.dissDialogForLoading();
        if (data != null) {
            // 已付费则进入编辑，否则发送事件
            if (data.getIsPay() == 1) {
                // parseInt expects a plain decimal string such as "116"; anything else throws
                // NumberFormatException.
                adapter.openResEditor(Integer.parseInt(resTypeId));
            } else {
                RxBus.get().send(1023);
            }
        } else {
            ToastUtil.showWarningToast("VIP信息为空");
        }
    }

    @Override
    protected void onDisposable(Disposable disposable) {
        //暂不处理
    }


}
