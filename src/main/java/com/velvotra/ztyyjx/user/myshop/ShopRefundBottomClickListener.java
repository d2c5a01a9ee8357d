/*
 * Routes a click to ShopRefundDetailActivity.bottomClick with the clicked view. The debouncing
 * base class drops further clicks until its posted re-enable runs.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShopRefundBottomClickListener extends DebouncingOnClickListener {
  final ShopRefundDetailActivity_ViewBinding binding;

  final ShopRefundDetailActivity activity;

  ShopRefundBottomClickListener(ShopRefundDetailActivity_ViewBinding binding,
                                ShopRefundDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bottomClick(view);
  }
}
