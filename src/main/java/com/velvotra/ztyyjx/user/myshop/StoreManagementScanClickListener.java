/*
 * Forwards clicks to StoreManagementActivity.scanClick without the view. The
 * DebouncingOnClickListener base drops a repeat click that arrives before the last one has been
 * handled.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementScanClickListener extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementScanClickListener(StoreManagementActivity_ViewBinding binding,
      StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.scanClick();
  }
}
