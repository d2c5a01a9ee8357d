/*
 * Receives the area list from a network request and wraps each AddressWithCountry in an
 * AddressItem. It then hands the whole list to the address selector's receiver in a single send
 * call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressLoadCallback extends BaseObserver<ArrayList<AddressWithCountry>> {
    private final BaseInfoHotelActivity activity;
    private final AddressProvider.Receiver callback;

    AddressLoadCallback(BaseInfoHotelActivity activity, AddressProvider.Receiver callback) {
        this.activity = activity;
        this.callback = callback;
    }


    @Override
    protected void onResult(ArrayList<AddressWithCountry> result) {
        ArrayList<SelectableItem> data = new ArrayList<>();
        for (AddressWithCountry country : result) {
            // Each item gets a reference back to this callback.
            data.add(new AddressItem(AddressLoadCallback.this, country));
        }
        callback.send(data);
    }

    /**
     * On an API error nothing is sent to the receiver.
     */
    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
