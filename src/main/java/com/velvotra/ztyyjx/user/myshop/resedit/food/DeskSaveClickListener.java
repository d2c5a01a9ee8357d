/*
 * Routes a debounced click on the save control of the desk add-or-edit screen to
 * AddOrEditDeskActivity.saveClick, with the view binding stored beside it.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeskSaveClickListener extends DebouncingOnClickListener {
  final AddOrEditDeskActivity_ViewBinding binding;
  final AddOrEditDeskActivity activity;

  DeskSaveClickListener(AddOrEditDeskActivity_ViewBinding binding, AddOrEditDeskActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveClick();
  }
}
