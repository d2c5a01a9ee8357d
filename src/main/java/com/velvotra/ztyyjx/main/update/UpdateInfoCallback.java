package com.velvotra.ztyyjx.main.update;

import android.app.Activity;

import com.velvotra.ztlib.bean.UpdateInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 版本信息的回调, 交给 UpdateHelper 判断是否需要更新
 */
class UpdateInfoCallback extends BaseObserver<UpdateInfo> {
    final Activity activity;
    final boolean manual;

    UpdateInfoCallback(Activity activity, boolean manual) {
        this.activity = activity;
        this.manual = manual;
    }

    @Override
    protected void onResult(UpdateInfo info) {
        UpdateHelper.onUpdateInfo(activity, manual, info);
    }

    @Override
    protected void onApiError(ApiException e) {
        if (manual) {
            ToastUtil.showWarningToast(e.getMsg());
        }
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
