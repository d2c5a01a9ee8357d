/*
 * Network observer for one level of the address list: it wraps each returned AddressWithCountry in
 * an AddressItem and passes the whole list to the picker's Receiver in one send.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressListCallback extends BaseObserver<ArrayList<AddressWithCountry>> {
  final SpecialtyBaseInfoActivity activity;
  final AddressProvider.Receiver sender;
  AddressListCallback(SpecialtyBaseInfoActivity activity, AddressProvider.Receiver sender) {
    this.activity = activity;
    this.sender = sender;
  }

  /**
   * Errors are dropped here, so the receiver gets no send at all for a failed request.
   */
  @Override
  protected void onApiError(ApiException exception) {
  }

  @Override
  protected void onResult(ArrayList<AddressWithCountry> t) {
    // Items keep the server's order, and an empty result still sends an empty list.
    ArrayList<SelectableItem> result = new ArrayList();
    for (AddressWithCountry e : t) {
      result.add(new AddressItem(this, e));
    }
    this.sender.send(result);
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }

}
