/*
 * Turns a network response of countries into address selector items and passes them to the
 * selector's receiver. Each AddressWithCountry is wrapped in an AddressItem built with this
 * observer. The whole list is sent in one call once the response arrives.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressListObserver extends BaseObserver<ArrayList<AddressWithCountry>> {
    private final BaseInfoLineActivity activity;
    private final AddressProvider.Receiver callback;

    AddressListObserver(BaseInfoLineActivity activity, AddressProvider.Receiver callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(ArrayList<AddressWithCountry> countries) {
        // The list is sent only after every item is built. An empty response still sends an empty
        // list, so the receiver always gets an answer on success.
        ArrayList<SelectableItem> sources = new ArrayList<>();
        for (AddressWithCountry address : countries) {
            sources.add(new AddressItem(this, address));
        }
        callback.send(sources);
    }
}
