/*
 * Passes a non-empty category list from the network to FoodAddOrEditActivity.showCategories. Empty
 * or null results and API errors are ignored, and this observer dismisses no loading dialog.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class FoodCategoryObserver extends BaseObserver<ArrayList<FoodCatgory>> {
  final FoodAddOrEditActivity activity;

  FoodCategoryObserver(FoodAddOrEditActivity target) {
    this.activity = target;
  }

  @Override
  protected void onDisposable(Disposable d) {
  }

  @Override
  protected void onResult(ArrayList<FoodCatgory> data) {
    if (ValidationUtils.isAvailable(data)) {
      activity.showCategories(data);
    }
  }

  @Override
  protected void onApiError(ApiException e) {
  }
}
