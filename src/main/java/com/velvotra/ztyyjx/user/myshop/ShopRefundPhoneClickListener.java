/*
 * Routes a debounced click to ShopRefundDetailActivity.phoneClick; the clicked view is not passed
 * on. Repeat clicks are dropped until the base class re-enables clicks.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopRefundPhoneClickListener extends DebouncingOnClickListener {
  final ShopRefundDetailActivity_ViewBinding binding;

  final ShopRefundDetailActivity activity;

  ShopRefundPhoneClickListener(ShopRefundDetailActivity_ViewBinding binding,
                               ShopRefundDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.phoneClick();
  }
}
