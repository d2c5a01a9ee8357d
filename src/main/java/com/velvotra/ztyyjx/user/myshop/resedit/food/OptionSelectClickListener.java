/*
 * Passes a debounced tap and its view to FoodRuleActivity.optionSelect. That handler also receives
 * taps from OptionSelectAltClickListener, so it can branch on the view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionSelectClickListener extends DebouncingOnClickListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  OptionSelectClickListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.optionSelect(view);
  }
}
