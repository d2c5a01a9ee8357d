/*
 * Debounced click listener that DeskAndCodeActivity_ViewBinding attaches to the QR-code view; it
 * calls the activity's qrcodeClick, which checks status before opening.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrcodeClickListener extends DebouncingOnClickListener {
  final DeskAndCodeActivity_ViewBinding binding;
  final DeskAndCodeActivity activity;

  QrcodeClickListener(DeskAndCodeActivity_ViewBinding binding, DeskAndCodeActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View v) {
    activity.qrcodeClick();
  }
}
