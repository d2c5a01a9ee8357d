/*
 * Turns a fetched list of regions into selectable items for the address selector. Each
 * AddressWithCountry is wrapped in an AreaOptionItem, and the whole list, in the same order, goes
 * to the receiver in one send call.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class StoreBaseInfoAddressSubscriber extends BaseObserver<ArrayList<AddressWithCountry>> {
    final StoreBaseInfoActivity activity;
    final AddressProvider.Receiver emitter;

    StoreBaseInfoAddressSubscriber(StoreBaseInfoActivity activity, AddressProvider.Receiver emitter) {
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<AddressWithCountry> data) {
        // An empty response still produces one send call, with an empty list.
        ArrayList<SelectableItem> areaOptionItems = new ArrayList<>();
        for (AddressWithCountry area : data) {
            areaOptionItems.add(new AreaOptionItem(this, area));
        }
        emitter.send(areaOptionItems);
    }

    /**
     * Errors are not passed on, so in this case the receiver gets no send call.
     */
    @Override
    protected void onApiError(ApiException e) {

    }
}
