/*
 * Sends each click to StoreManagementActivity.qrcodeClick, which takes no arguments, so it does
 * not get the view. As a DebouncingOnClickListener it drops a click that comes too soon after the
 * previous one.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreManagementQrcodeClickListener extends DebouncingOnClickListener {
  final StoreManagementActivity_ViewBinding binding;

  final StoreManagementActivity activity;

  StoreManagementQrcodeClickListener(StoreManagementActivity_ViewBinding binding,
      StoreManagementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.qrcodeClick();
  }
}
