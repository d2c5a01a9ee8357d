/*
 * Routes a debounced tap to FoodRuleActivity.optionSelect with the tapped view, so one handler on
 * the rule screen can tell the bound views apart.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OptionSelectAltClickListener extends DebouncingOnClickListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  OptionSelectAltClickListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.optionSelect(view);
  }
}
