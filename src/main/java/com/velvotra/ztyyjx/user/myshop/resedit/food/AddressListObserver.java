/*
 * Turns a list of AddressWithCountry results into selectable picker items and hands them to the
 * address picker's receiver.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import address.selector.AddressProvider;
import address.selector.SelectableItem;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class AddressListObserver extends BaseObserver<ArrayList<AddressWithCountry>> {
  final FoodBaseInfoActivity activity;

  final AddressProvider.Receiver sender;

  AddressListObserver(FoodBaseInfoActivity activity, AddressProvider.Receiver sender) {
    this.activity = activity;
    this.sender = sender;
  }

  @Override
  protected void onResult(ArrayList<AddressWithCountry> countries) {
    // Items keep the order of the response, and each one keeps a reference back to this observer.
    // The receiver gets the whole list in one send call.
    ArrayList<SelectableItem> list = new ArrayList<SelectableItem>();
    for (AddressWithCountry country : countries) {
      list.add(new AddressPickerItem(this, country));
    }
    sender.send(list);
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
