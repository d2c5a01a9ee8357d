/*
 * Delivers a fetched spec item to SpecialSkuDetailActivity. Both outcomes clear the loading
 * dialog, and on success the item is shown and both price fields get a DecimalInputFilter.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.text.InputFilter;

import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SkuDetailObserver extends BaseObserver<SpecialSkuItemBean> {

    final SpecialSkuDetailActivity activity;

    SkuDetailObserver(SpecialSkuDetailActivity target) {
        activity = target;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onResult(SpecialSkuItemBean obj) {
        DialogUtils.dissDialogForLoading();
        activity.showSkuDetail(obj);
        // The filters are installed after showSkuDetail has filled the fields. setFilters does not
        // re-check text already there, so only later edits are filtered.
        activity.edtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        activity.edtOriginPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }
}
