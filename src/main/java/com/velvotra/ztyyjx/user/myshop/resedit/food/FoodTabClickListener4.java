/*
 * Passes a debounced click and its view to FoodTabActivity.tabClick, the single handler that the
 * FoodTab click listeners call.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTabClickListener4 extends DebouncingOnClickListener {
  final FoodTabActivity_ViewBinding binding;
  final FoodTabActivity activity;

  FoodTabClickListener4(FoodTabActivity_ViewBinding binding, FoodTabActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.tabClick(view);
  }
}
