/*
 * Debounced click handler that forwards the clicked view itself to the resource detail activity's
 * onViewClicked. The base class drops repeat taps that come before it re-enables clicks.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResourcesDetailViewClickListener extends DebouncingOnClickListener {
  final ResourcesDetailActivity_ViewBinding binding;
  final ResourcesDetailActivity activity;

  ResourcesDetailViewClickListener(ResourcesDetailActivity_ViewBinding binding,
      ResourcesDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
