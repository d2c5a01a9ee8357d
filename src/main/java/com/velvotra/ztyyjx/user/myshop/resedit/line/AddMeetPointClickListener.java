/*
 * Forwards a click on the bound view to AddOrEditMeetPointActivity.addMeetPointBtnClick. The
 * Butter Knife debouncing base class drops any click that comes too soon after a previous one.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMeetPointClickListener extends DebouncingOnClickListener {
  final AddOrEditMeetPointActivity_ViewBinding binding;
  final AddOrEditMeetPointActivity activity;

  AddMeetPointClickListener(AddOrEditMeetPointActivity_ViewBinding binding, AddOrEditMeetPointActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addMeetPointBtnClick();
  }
}
