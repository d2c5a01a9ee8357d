/*
 * Routes a debounced tap to FoodBaseInfoActivity.uploadImageView with the tapped view, so the
 * screen can tell which image is being uploaded.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadImageClickListener extends DebouncingOnClickListener {
  final FoodBaseInfoActivity_ViewBinding binding;
  final FoodBaseInfoActivity activity;

  UploadImageClickListener(FoodBaseInfoActivity_ViewBinding binding, FoodBaseInfoActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.uploadImageView(view);
  }
}
