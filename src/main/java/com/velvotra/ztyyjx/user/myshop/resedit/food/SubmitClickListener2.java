/*
 * Debounced click listener, built with a FoodTabActivity_ViewBinding and its activity, that
 * forwards each click to FoodTabActivity.submitClick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener2 extends DebouncingOnClickListener {
  final FoodTabActivity_ViewBinding binding;
  final FoodTabActivity activity;

  SubmitClickListener2(FoodTabActivity_ViewBinding binding, FoodTabActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View v) {
    activity.submitClick();
  }
}
