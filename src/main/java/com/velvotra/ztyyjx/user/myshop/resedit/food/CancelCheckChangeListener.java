/*
 * Relays each checked-state change of a compound button to FoodRuleActivity.cancelCheckClick, with
 * the button and its new state. All handling is left to the rule screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.widget.CompoundButton;

class CancelCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
  final FoodRuleActivity_ViewBinding binding;
  final FoodRuleActivity activity;

  CancelCheckChangeListener(FoodRuleActivity_ViewBinding binding, FoodRuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.cancelCheckClick(button, isChecked);
  }
}
