/*
 * Forwards debounced clicks on the add-or-delete button to foodTypeClick. That method opens the
 * add dialog or confirms a delete, depending on deleteMode.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTypeEditClickListener extends DebouncingOnClickListener {
  final FoodTypeEditActivity_ViewBinding binding;

  final FoodTypeEditActivity activity;

  FoodTypeEditClickListener(FoodTypeEditActivity_ViewBinding binding, FoodTypeEditActivity activity
      ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.foodTypeClick();
  }
}
