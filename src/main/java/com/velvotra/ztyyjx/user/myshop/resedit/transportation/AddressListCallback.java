/*
 * Receives the address list request's result and hands it to the address selector. Each
 * AddressWithCountry is wrapped in an AddressItem in a new list, kept in response order, which is
 * sent to the selector's Receiver in one call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import app.net.BaseObserver;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

class AddressListCallback extends BaseObserver<ArrayList<AddressWithCountry>> {
    AddressListCallback(TransBaseInfoActivity activity, AddressProvider.Receiver callback) {
        this.activity = activity;
        this.callback = callback;
    }

    final TransBaseInfoActivity activity;
    final AddressProvider.Receiver callback;

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException ex) {

    }

    @Override
    protected void onResult(ArrayList<AddressWithCountry> addressWithCountries) {
        // A new list is built because the Receiver takes SelectableItem elements; each item keeps
        // this callback as its owner, so it can reach the activity and receiver later.
        ArrayList<SelectableItem> converted = new ArrayList<>();
        for (AddressWithCountry country : addressWithCountries) {
            converted.add(new AddressItem(this, country));
        }
        callback.send(converted);
    }
}
