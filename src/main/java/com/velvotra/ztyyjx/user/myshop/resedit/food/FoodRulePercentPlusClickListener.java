/*
 * Routes a debounced click on the percent-plus control to FoodRuleActivity.percentClick with the
 * clicked view, the same handler that FoodRulePercentClickListener calls.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodRulePercentPlusClickListener extends DebouncingOnClickListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  FoodRulePercentPlusClickListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.percentClick(view);
  }
}
