/*
 * Debounced click handler that passes the clicked view to stickItemClick, where the view id picks
 * the sort tab and opens the filter dialog on it.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickItemAltClickListener extends DebouncingOnClickListener {

  final CommonResourcesActivity_ViewBinding binding;
  final CommonResourcesActivity activity;
  StickItemAltClickListener(CommonResourcesActivity_ViewBinding binding, CommonResourcesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.stickItemClick(view);
  }
}
