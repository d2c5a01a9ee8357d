/*
 * Debounced click handler that calls AddOrEditMeetPointActivity.deleteClick. The Butter Knife base
 * class ignores repeat clicks that arrive within its debounce window.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final AddOrEditMeetPointActivity_ViewBinding binding;
  final AddOrEditMeetPointActivity activity;

  DeleteClickListener(AddOrEditMeetPointActivity_ViewBinding binding, AddOrEditMeetPointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.deleteClick();
  }
}
