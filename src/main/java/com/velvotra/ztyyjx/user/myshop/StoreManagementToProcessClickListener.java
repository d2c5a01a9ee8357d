/*
 * Forwards taps to the store management activity's watiToProcess, without the view. The debouncing
 * base class drops repeat taps that arrive too quickly.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementToProcessClickListener extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;
  final StoreManagementActivity activity;

  StoreManagementToProcessClickListener(StoreManagementActivity_ViewBinding binding, StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Because no view is passed, every view using this listener triggers the same action.
   */
  @Override
  public void doClick(View view) {
    activity.watiToProcess();
  }
}
