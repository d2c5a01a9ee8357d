/*
 * Handles the outcome of a set-default-address request. On success it closes the loading dialog,
 * resets the activity's paging and reloads the list, then shows a toast. An API error only closes
 * the dialog.
 */
package com.velvotra.ztyyjx.address;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class SetDefaultAddressCallback extends BaseObserver {
    final ShippingaddressManagerActivity activity;

    SetDefaultAddressCallback(ShippingaddressManagerActivity shippingaddressManagerActivity) {
        this.activity = shippingaddressManagerActivity;
    }

    @Override
    protected void onResult(Object obj) {
        DialogUtils.dissDialogForLoading();
        // Paging is reset to 1 before the reload so the list is fetched again from its first page.
        this.activity.pageNo = 1;
        this.activity.loadAddressList();
        ToastUtil.showOkToast("设置成功");
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
