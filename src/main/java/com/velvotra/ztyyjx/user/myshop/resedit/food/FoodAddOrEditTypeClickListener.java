/*
 * Forwards a debounced click on the bound view to the activity's foodTypeClick.
 * DebouncingOnClickListener drops further clicks until the main thread has handled the current
 * one.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodAddOrEditTypeClickListener extends DebouncingOnClickListener {
  final FoodAddOrEditActivity_ViewBinding binding;

  final FoodAddOrEditActivity activity;

  FoodAddOrEditTypeClickListener(FoodAddOrEditActivity_ViewBinding binding,
      FoodAddOrEditActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.foodTypeClick();
  }
}
