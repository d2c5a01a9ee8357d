/*
 * Forwards taps to the store management activity's questionClick, without the view. Rapid repeat
 * taps are filtered by the debouncing base class first.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementQuestionClickListener extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;
  final StoreManagementActivity activity;

  StoreManagementQuestionClickListener(StoreManagementActivity_ViewBinding binding, StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Because the view is not passed on, questionClick cannot tell which view was tapped.
   */
  @Override
  public void doClick(View view) {
    activity.questionClick();
  }
}
