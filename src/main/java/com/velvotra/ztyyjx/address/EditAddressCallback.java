/*
 * Handles the save-address response for ShippingaddressManagerActivity. On success it closes the
 * loading dialog, shows a toast and reloads from page 1. On an API error it only closes the
 * loading dialog.
 */
package com.velvotra.ztyyjx.address;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class EditAddressCallback extends BaseObserver<Object> {
    final ShippingaddressManagerActivity activity;

    EditAddressCallback(ShippingaddressManagerActivity shippingaddressManagerActivity) {
        this.activity = shippingaddressManagerActivity;
    }

    @Override
    protected void onResult(Object obj) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("保存成功");
        // pageNo 1 makes showAddresses clear the list before adding, so the saved address shows up
        // in fresh data instead of being appended.
        this.activity.pageNo = 1;
        this.activity.loadAddressList();
    }

    @Override
    protected void onApiError(ApiException apiException) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
