/*
 * Routes a debounced click to FoodRuleActivity.percentClick, passing the clicked view so that
 * method can tell this control apart from others bound to the same handler.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodRulePercentClickListener extends DebouncingOnClickListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  FoodRulePercentClickListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.percentClick(view);
  }
}
