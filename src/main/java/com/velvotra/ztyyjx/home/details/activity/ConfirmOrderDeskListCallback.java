/*
 * Stores the desk list returned by the server into the confirm-order activity's deskList. On an
 * API error nothing is assigned, so deskList keeps whatever it held before.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class ConfirmOrderDeskListCallback extends BaseObserver<ArrayList<ResEditDeskList>> {
  final ConfirmOrderActivity activity;

  ConfirmOrderDeskListCallback(ConfirmOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(ArrayList<ResEditDeskList> result) {
    activity.deskList = result;
  }

  @Override
  protected void onApiError(ApiException e) {
  }

  @Override
  protected void onDisposable(Disposable disposable) {
  }
}
