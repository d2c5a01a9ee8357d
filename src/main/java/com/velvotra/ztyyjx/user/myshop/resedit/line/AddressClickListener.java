/*
 * Debounced click handler that calls AddOrEditMeetPointActivity.addressClick. Butter Knife's
 * DebouncingOnClickListener ignores further clicks that arrive before its debounce window ends.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final AddOrEditMeetPointActivity_ViewBinding binding;
  final AddOrEditMeetPointActivity activity;

  AddressClickListener(AddOrEditMeetPointActivity_ViewBinding binding, AddOrEditMeetPointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addressClick();
  }
}
