/*
 * Debounced click listener that DeskAndCodeActivity_ViewBinding attaches to the add-desk view; it
 * forwards each click to the activity's addDeskCick.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddDeskClickListener extends DebouncingOnClickListener {
  final DeskAndCodeActivity_ViewBinding binding;
  final DeskAndCodeActivity activity;

  AddDeskClickListener(DeskAndCodeActivity_ViewBinding binding, DeskAndCodeActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View v) {
    activity.addDeskCick();
  }
}
