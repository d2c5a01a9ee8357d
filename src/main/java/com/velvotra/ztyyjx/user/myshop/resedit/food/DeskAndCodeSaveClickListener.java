/*
 * Routes a debounced click on the desk-and-code save control to DeskAndCodeActivity.saveClick; the
 * view binding is stored alongside the activity reference.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeskAndCodeSaveClickListener extends DebouncingOnClickListener {
  final DeskAndCodeActivity_ViewBinding binding;
  final DeskAndCodeActivity activity;

  DeskAndCodeSaveClickListener(DeskAndCodeActivity_ViewBinding binding, DeskAndCodeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveClick();
  }
}
