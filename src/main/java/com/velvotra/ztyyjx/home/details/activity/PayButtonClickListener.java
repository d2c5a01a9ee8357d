/*
 * Passes a debounced click on the pay button to the order activity's payClick, which builds the
 * payment and starts the pay request.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayButtonClickListener extends DebouncingOnClickListener {
  private final UserOrderDetailActivity_ViewBinding binding;
  private final UserOrderDetailActivity activity;

  PayButtonClickListener(UserOrderDetailActivity_ViewBinding binding,
      UserOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.payClick();
  }
}
