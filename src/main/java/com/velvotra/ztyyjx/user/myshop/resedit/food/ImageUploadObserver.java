/*
 * Handles an image upload for FoodAddOrEditActivity. On success it stores the returned string in
 * the activity's cover field and loads it into imgAdd. On an error it only dismisses the loading
 * dialog, so cover keeps its previous value.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ImageUploadObserver extends BaseObserver<String> {
  final FoodAddOrEditActivity activity;

  ImageUploadObserver(FoodAddOrEditActivity target) {
    this.activity = target;
  }

  @Override
  protected void onDisposable(Disposable d) {
  }

  @Override
  protected void onResult(String data) {
    DialogUtils.dissDialogForLoading();
    // cover is updated before the image loads, so it already holds the new value even if loading
    // the image fails.
    activity.cover=data;
    ImageLoadHelper.loadInto(activity.getActivity(),data,activity.imgAdd);
  }

  @Override
  protected void onApiError(ApiException e) {
    DialogUtils.dissDialogForLoading();
  }
}
