/*
 * Receives the server's answer to a spec name check for SpecialSkuDetailActivity and moves on to
 * saving only when the name is free.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.bean.CheckSpecialSkuNameBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class CheckSkuNameObserver extends BaseObserver<CheckSpecialSkuNameBean> {

    final SpecialSkuDetailActivity activity;

    CheckSkuNameObserver(SpecialSkuDetailActivity target) {
        activity = target;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException apiException) {
    }
    @Override
    protected void onResult(CheckSpecialSkuNameBean obj) {
        // A taken name stops here with a warning toast and nothing is saved. A free name calls the
        // activity's saveSkuInfo, so this callback is what starts the save after a check.
        if (obj.isExist) {
            ToastUtil.showWarningToast("该产品规格名称已经存在");
        } else {
            activity.saveSkuInfo();
        }
    }
}
