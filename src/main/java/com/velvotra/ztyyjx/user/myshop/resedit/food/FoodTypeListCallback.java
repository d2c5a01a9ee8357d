/*
 * Sends the category list to FoodTypeEditActivity.showFoodCategories. A null or empty result
 * becomes a new empty list, so showFoodCategories never receives null. An API error only dismisses
 * the loading dialog and leaves the shown list unchanged.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class FoodTypeListCallback extends BaseObserver<ArrayList<FoodCatgory>> {
  final FoodTypeEditActivity activity;

  FoodTypeListCallback(FoodTypeEditActivity target) {
    this.activity = target;
  }

  @Override
  protected void onDisposable(Disposable d) {
  }

  @Override
  protected void onResult(ArrayList<FoodCatgory> data) {
    // Closes the loading dialog before the empty check, so an empty list still dismisses it and
    // clears the list.
    DialogUtils.dissDialogForLoading();
    if(ValidationUtils.isAvailable(data)){
      activity.showFoodCategories(data);

    } else {
      activity.showFoodCategories(new ArrayList<FoodCatgory>());
    }
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }
}
