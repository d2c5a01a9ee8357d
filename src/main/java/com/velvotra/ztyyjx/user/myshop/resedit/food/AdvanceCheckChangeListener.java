/*
 * Relays each checked-state change of a compound button to FoodRuleActivity.advanceCheckClick. It
 * passes both the button and its new state, so the rule screen can react to either.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.widget.CompoundButton;

class AdvanceCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  AdvanceCheckChangeListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.advanceCheckClick(button, isChecked);
  }
}
