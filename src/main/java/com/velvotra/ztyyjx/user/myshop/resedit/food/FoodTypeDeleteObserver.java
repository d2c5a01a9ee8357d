/*
 * Handles the response to a food category delete request by leaving delete mode and reloading the
 * category list.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class FoodTypeDeleteObserver  extends BaseObserver {
  final FoodTypeEditActivity activity;

  FoodTypeDeleteObserver(FoodTypeEditActivity activity) {
    this.activity = activity;
  }

  @Override
  protected void onResult(Object t) {
    // Deletes start only from delete mode, so this toggle switches it off before the reload
    // replaces the adapter.
    activity.toggleDeleteMode();
    activity.loadFoodCategories();
  }

  @Override
  protected void onApiError(ApiException e) {

  }

  @Override
  protected void onDisposable(Disposable d) {

  }
}
