/*
 * Handles the response to saving transport details. A non-null result is stored in the static
 * TransTabActivity.transInfo and an OK toast is shown. The flow then moves on to
 * TransPriceActivity with first set to true when the detail screen runs in step mode, and
 * otherwise closes the detail screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditTransInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class TransDetailCallback extends BaseObserver<ResEditTransInfo> {
    TransDetailCallback(TransDetailActivity activity) {
        this.activity = activity;
    }

    final TransDetailActivity activity;

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException ex) {

    }

    @Override
    protected void onResult(ResEditTransInfo transDetailInfo) {
        // A null result changes nothing: no toast, no navigation, and transInfo keeps its old
        // value.
        if (transDetailInfo != null) {
            TransTabActivity.transInfo = transDetailInfo;
            ToastUtil.showOkToast("保存成功");
            if (activity.isStepMode) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("first", true);
                activity.startActivity(TransPriceActivity.class, bundle);
            } else {
                activity.finish();
            }
        }
    }
}
