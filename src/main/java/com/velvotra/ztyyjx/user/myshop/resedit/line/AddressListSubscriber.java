/*
 * Receives an address list from a network call and converts it for the address selector. Each
 * AddressWithCountry becomes an AddressItem, in the same order, and the whole list goes to the
 * Receiver in one send call. API errors are not handled, so on failure the Receiver is never
 * called.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressListSubscriber extends BaseObserver<ArrayList<AddressWithCountry>> {

  final AddOrEditMeetPointActivity activity;

  final AddressProvider.Receiver callback;

  AddressListSubscriber(AddOrEditMeetPointActivity activity, AddressProvider.Receiver callback) {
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
  protected void onResult(ArrayList<AddressWithCountry> data) {
    ArrayList<SelectableItem> groups = new ArrayList<>();
    for (AddressWithCountry country : data) {
      AddressItem group = new AddressItem(this, country);
      groups.add(group);
    }
    // An empty response still sends an empty list.
    callback.send(groups);
  }

}
