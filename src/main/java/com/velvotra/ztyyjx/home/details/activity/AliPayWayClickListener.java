/*
 * Passes a debounced click on the Alipay radio button to the order activity's choosePayWay, which
 * reads the clicked view's id and sets the pay way to match.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AliPayWayClickListener extends DebouncingOnClickListener {
  private final UserOrderDetailActivity_ViewBinding binding;
  private final UserOrderDetailActivity activity;

  AliPayWayClickListener(UserOrderDetailActivity_ViewBinding binding,
      UserOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.choosePayWay(view);
  }
}
