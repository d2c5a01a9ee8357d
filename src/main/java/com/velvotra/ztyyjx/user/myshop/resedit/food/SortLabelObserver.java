/*
 * Stores the sort label list from the server response in the activity's sortLabels field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class SortLabelObserver extends BaseObserver<ArrayList<SortLabelBean>> {
  final FoodBaseInfoActivity activity;

  SortLabelObserver(FoodBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(ArrayList<SortLabelBean> sortLabelBeans) {
    // A null response leaves whatever labels the activity already held, but an empty list still
    // replaces them.
    if (sortLabelBeans != null) {
      activity.sortLabels = sortLabelBeans;
    }
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
