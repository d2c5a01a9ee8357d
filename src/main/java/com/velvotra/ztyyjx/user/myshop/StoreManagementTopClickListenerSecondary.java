/*
 * Sends clicks to StoreManagementActivity.topOnclick along with the view. It shares that handler
 * with StoreManagementTopClickListenerPrimary, so the view argument is what tells their clicks
 * apart.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementTopClickListenerSecondary extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementTopClickListenerSecondary(StoreManagementActivity_ViewBinding binding,
      StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.topOnclick(view);
  }
}
