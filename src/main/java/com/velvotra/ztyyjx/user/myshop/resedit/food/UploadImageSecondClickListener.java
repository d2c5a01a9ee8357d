/*
 * Passes a debounced tap and its view to FoodBaseInfoActivity.uploadImageView. That is the same
 * handler UploadImageClickListener uses, and the screen picks the target image by view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadImageSecondClickListener extends DebouncingOnClickListener {
  final FoodBaseInfoActivity_ViewBinding binding;
  final FoodBaseInfoActivity activity;

  UploadImageSecondClickListener(FoodBaseInfoActivity_ViewBinding binding,
      FoodBaseInfoActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.uploadImageView(view);
  }
}
