/*
 * Forwards a click on the city picker row to HotelSearchActivity.cityChooseOnclick. The
 * ButterKnife debouncing base class ignores rapid repeat clicks.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CityPickClickListener extends DebouncingOnClickListener {
  final HotelSearchActivity_ViewBinding binding;
  final HotelSearchActivity activity;

  CityPickClickListener(HotelSearchActivity_ViewBinding binding,
      HotelSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.cityChooseOnclick();
  }
}
