/*
 * Debounced handler that forwards each accepted click, with its view, to the activity's
 * stickItemClick; the view id there decides which sort tab the filter dialog opens on.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickItemClickListener extends DebouncingOnClickListener {

  final CommonResourcesActivity_ViewBinding binding;
  final CommonResourcesActivity activity;
  StickItemClickListener(CommonResourcesActivity_ViewBinding binding, CommonResourcesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {

    activity.stickItemClick(view);
  }
}
