/*
 * Turns the server's country list into selectable items and sends them to the address selector's
 * receiver.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Each call to onResult sends one list back through the receiver given at construction. Nothing is
 * sent when the API reports an error.
 */
class AddressListCallback extends BaseObserver<ArrayList<AddressWithCountry>>{
    private final AddressProvider.Receiver emitter;
    private final ArtProductionBaseInfoActivity activity;

    AddressListCallback(ArtProductionBaseInfoActivity activity, AddressProvider.Receiver emitter){
        this.activity = activity;
        this.emitter = emitter;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ArrayList<AddressWithCountry> addressWithCountries) {
        ArrayList<SelectableItem> addressItems = new ArrayList<>();
        for(AddressWithCountry country: addressWithCountries){
            // Each CountryItem gets this callback as well as its country.
            addressItems.add(new CountryItem(this,country));
        }
        emitter.send(addressItems);
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
