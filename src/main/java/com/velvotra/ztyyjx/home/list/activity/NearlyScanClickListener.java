/*
 * Forwards a click on the ll_nearly_scan row to HotelSearchActivity.recentBrowseClick. The
 * ButterKnife debouncing base class ignores rapid repeat clicks.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearlyScanClickListener extends DebouncingOnClickListener {
  final HotelSearchActivity_ViewBinding binding;
  final HotelSearchActivity activity;

  NearlyScanClickListener(HotelSearchActivity_ViewBinding binding,
      HotelSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.recentBrowseClick();
  }
}
