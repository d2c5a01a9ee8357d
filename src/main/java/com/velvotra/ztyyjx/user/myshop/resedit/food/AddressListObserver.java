package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.AddressWithCountry;
import com.velvotra.ztlib.net.exception.ApiException;

import d.a.f_2;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Converts the fetched address list into picker items and passes them to the sender. A null list
 * throws in the loop.
 */
class AddressListObserver extends BaseObserver<ArrayList<AddressWithCountry>> {
  final FoodBaseInfoActivity activity;

  final d.a.e_2.a_2 sender;

  AddressListObserver(FoodBaseInfoActivity activity, d.a.e_2.a_2 sender) {
    this.activity = activity;
    this.sender = sender;
  }

  @Override
  protected void onSuccess(ArrayList<AddressWithCountry> countries) {
    ArrayList<f_2> list = new ArrayList<f_2>();
    for (AddressWithCountry country : countries) {
      list.add(new AddressPickerItem(this, country));
    }
    // Nothing is sent on error, because onApiError is empty.
    sender.send(list);
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
