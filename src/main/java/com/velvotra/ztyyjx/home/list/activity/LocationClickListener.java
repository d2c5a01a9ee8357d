/*
 * Debounced click handler built with the view binding and the activity; it forwards each accepted
 * click to the activity's loactionClick, which starts a location request.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {

  final CommonResourcesActivity_ViewBinding binding;
  final CommonResourcesActivity activity;
  LocationClickListener(CommonResourcesActivity_ViewBinding binding,
      CommonResourcesActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {

    activity.loactionClick();
  }
}
