/*
 * Routes a debounced tap on the save control to FoodBaseInfoActivity.btnSaveClick. The ButterKnife
 * base class drops taps that arrive too soon after one another.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoSaveClickListener extends DebouncingOnClickListener {
  final FoodBaseInfoActivity_ViewBinding binding;
  final FoodBaseInfoActivity activity;

  BaseInfoSaveClickListener(FoodBaseInfoActivity_ViewBinding binding,
      FoodBaseInfoActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.btnSaveClick();
  }
}
