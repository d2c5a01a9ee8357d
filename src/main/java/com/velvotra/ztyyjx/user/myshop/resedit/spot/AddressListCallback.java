/*
 * Turns a fetched list of AddressWithCountry records into picker items for an address selector.
 * onResult wraps each record in an AddressPickerItem, keeping the order received, and then passes
 * the whole list to the receiver in one send call. API errors and disposal are ignored, so after
 * an error this observer sends nothing to the receiver.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 获取区域列表信息回调
 */
class AddressListCallback extends BaseObserver<ArrayList<AddressWithCountry>> {

    final BaseInfoSpotActivity activity;
    final AddressProvider.Receiver callback;

    AddressListCallback(BaseInfoSpotActivity activity, AddressProvider.Receiver callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onResult(ArrayList<AddressWithCountry> list) {
        ArrayList<SelectableItem> resList = new ArrayList<>();
        for (AddressWithCountry ad : list) {
            // Each item keeps a reference back to this callback as its owner.
            resList.add(new AddressPickerItem(this, ad));
        }

        // An empty reply still reaches the receiver, as an empty item list.
        callback.send(resList);
    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }
}
