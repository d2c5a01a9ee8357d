/*
 * Second debounced tab listener for FoodTabActivity_ViewBinding; like the first, it passes the
 * clicked view to FoodTabActivity.tabClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTabTabClickListener2 extends DebouncingOnClickListener {
  final FoodTabActivity_ViewBinding binding;
  final FoodTabActivity activity;

  FoodTabTabClickListener2(FoodTabActivity_ViewBinding binding, FoodTabActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View v) {
    activity.tabClick(v);
  }
}
