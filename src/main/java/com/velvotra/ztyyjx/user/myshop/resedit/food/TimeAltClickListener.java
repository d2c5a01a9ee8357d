/*
 * Passes a debounced tap and its view to FoodRuleActivity.timeOnclick. That handler is shared with
 * TimeClickListener, so it can branch on which view was tapped.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TimeAltClickListener extends DebouncingOnClickListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  TimeAltClickListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.timeOnclick(view);
  }
}
