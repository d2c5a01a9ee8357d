/*
 * Passes a loaded address page to showAddresses, which also stops the refresh indicators. On an
 * API error it stops both indicators itself, so neither keeps spinning, and the list stays as it
 * was.
 */
package com.velvotra.ztyyjx.address;

import com.velvotra.ztlib.bean.ShippingAddressBean;
import com.velvotra.ztlib.net.exception.ApiException;

import java.util.ArrayList;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ShippingAddressListCallback extends BaseObserver<ArrayList<ShippingAddressBean>> {
    final ShippingaddressManagerActivity activity;

    ShippingAddressListCallback(ShippingaddressManagerActivity shippingaddressManagerActivity) {
        this.activity = shippingaddressManagerActivity;
    }

    @Override
    protected void onResult(ArrayList<ShippingAddressBean> list) {
        this.activity.showAddresses(list);
    }

    @Override
    protected void onApiError(ApiException apiException) {
        this.activity.refreshLayout.finishRefreshing();
        this.activity.refreshLayout.finishLoadmore();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }
}
