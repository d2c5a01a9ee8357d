/*
 * Handles a detail save response for SpecialtyDetailInfoActivity. A non-null result replaces the
 * shared SpecialtyTabActivity.preInfo and shows a success toast. pageState then chooses the next
 * step: true moves on to SpecialtyPriceAndSkuActivity, and false finishes the page. A null result
 * or an API error leaves the screen as it is.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.os.Bundle;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.ResEditPreInfo;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

class SaveDetailCallback extends BaseObserver<ResEditPreInfo> {
    final SpecialtyDetailInfoActivity activity;

    SaveDetailCallback(SpecialtyDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResEditPreInfo resEditPreInfo) {
        if (resEditPreInfo != null) {
            SpecialtyTabActivity.preInfo = resEditPreInfo;
            ToastUtil.showOkToast("保存成功");
            if (activity.pageState) {
                // The price page gets a Bundle with boolean "first" set to true, and this page is
                // not finished, so back navigation returns to it.
                Bundle bundle = new Bundle();
                bundle.putBoolean("first", true);
                activity.startActivity(SpecialtyPriceAndSkuActivity.class, bundle);
            } else {
                activity.finish();
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
