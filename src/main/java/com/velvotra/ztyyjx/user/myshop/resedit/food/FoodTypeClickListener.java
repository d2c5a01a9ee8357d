/*
 * Routes a debounced tap on the food type field to FoodBaseInfoActivity.foodTypeSelector. The
 * ButterKnife base class drops taps that arrive too soon after the last one.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTypeClickListener extends DebouncingOnClickListener {
  final FoodBaseInfoActivity_ViewBinding binding;
  final FoodBaseInfoActivity activity;

  FoodTypeClickListener(FoodBaseInfoActivity_ViewBinding binding, FoodBaseInfoActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.foodTypeSelector();
  }
}
