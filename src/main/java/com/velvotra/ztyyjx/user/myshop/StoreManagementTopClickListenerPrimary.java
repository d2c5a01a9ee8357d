/*
 * Calls StoreManagementActivity.topOnclick with the clicked view.
 * StoreManagementTopClickListenerSecondary calls the same method, so topOnclick has to branch on
 * the view it receives.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementTopClickListenerPrimary extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementTopClickListenerPrimary(StoreManagementActivity_ViewBinding binding,
      StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.topOnclick(view);
  }
}
