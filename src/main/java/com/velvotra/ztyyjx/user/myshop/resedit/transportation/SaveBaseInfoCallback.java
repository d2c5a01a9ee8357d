package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;

import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Handles the reply to saving base info. It closes the loading dialog on both success and error,
 * stores the returned record in TransTabActivity's static transInfo, and then either opens the
 * detail page or closes the activity, depending on isFirst.
 */
class SaveBaseInfoCallback extends BaseObserver<ResEditTransInfo> {
    final TransBaseInfoActivity activity;

    SaveBaseInfoCallback(TransBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onResult(ResEditTransInfo data) {
        DialogUtils.dissDialogForLoading();
        // A null body still closes the loading dialog, but shows no toast and leaves the activity
        // open.
        if (data != null) {
            TransTabActivity.transInfo = data;
            activity.transId = data.id + "";
            ToastUtil.showOkToast("保存成功");
            if (activity.isFirst) {
                // On the first pass it posts event code 1013 to the bus and opens the detail page
                // with key_page_state set to true, without finishing this activity.
                RxBus.get().send(1013);
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_page_state", true);
                activity.startActivity(TransDetailActivity.class, bundle);
            } else activity.finish();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }
}
