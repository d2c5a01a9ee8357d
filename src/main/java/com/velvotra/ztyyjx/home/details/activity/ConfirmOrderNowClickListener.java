/*
 * Debounced click handler that calls the confirm-order activity's orderNow, so a quick double tap
 * on the button triggers the order call only once.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmOrderNowClickListener extends DebouncingOnClickListener {
  final ConfirmOrderActivity_ViewBinding binding;
  final ConfirmOrderActivity activity;

  ConfirmOrderNowClickListener(ConfirmOrderActivity_ViewBinding binding,
      ConfirmOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.orderNow();
  }
}
