/*
 * Glide target that receives the decoded image for PhotoViewActivity and passes it to
 * BitmapUtils.saveBitmap, with SaveBitmapCallback reporting success or failure.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.DateUtils;

class SaveImageTarget extends SimpleTarget<Bitmap> {
  final PhotoViewActivity activity;


  SaveImageTarget(PhotoViewActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
    // The name comes from the current time, so saves made at different formatted times get
    // different names.
    String fileName = DateUtils.getNowDate(0);
    BitmapUtils.saveBitmap(activity.context, fileName, resource, new SaveBitmapCallback(this));
  }
}
