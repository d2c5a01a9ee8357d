/*
 * Forwards a debounced click to FoodTabActivity.tabClick with the clicked view, which that method
 * needs in order to tell which control was tapped.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTabClickListener extends DebouncingOnClickListener {
  final FoodTabActivity_ViewBinding binding;
  final FoodTabActivity activity;

  FoodTabClickListener(FoodTabActivity_ViewBinding binding, FoodTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tabClick(view);
  }
}
