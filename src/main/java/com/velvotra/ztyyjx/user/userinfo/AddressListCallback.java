/*
 * Turns the address list from a network request into selector entries and hands them to the
 * address selector's Receiver. Each AddressWithCountry becomes an AddressPickerItem that keeps a
 * reference back to this callback, and the list keeps the order of the result.
 */
package com.velvotra.ztyyjx.user.userinfo;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import address.selector.SelectableItem;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressListCallback extends BaseObserver<ArrayList<AddressWithCountry>> {
  final address.selector.AddressProvider.Receiver callback;
  final PersonalInfoActivity activity;

  AddressListCallback(PersonalInfoActivity activity, address.selector.AddressProvider.Receiver callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  protected void onResult(ArrayList<AddressWithCountry> result) {
    // An empty result still reaches callback.send as an empty list, so the selector is always
    // answered when a result arrives.
    ArrayList<SelectableItem> idCards = new ArrayList<>();
    for (AddressWithCountry address : result) {
      idCards.add(new AddressPickerItem(this, address));
    }
    callback.send(idCards);
  }

  @Override
  protected void onApiError(ApiException e) {
  }

  @Override
  protected void onDisposable(Disposable d) {
  }
}
