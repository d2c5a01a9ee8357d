/*
 * Forwards a click on the price picker row to HotelSearchActivity.priceChooseClick. The
 * ButterKnife debouncing base class ignores rapid repeat clicks.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PricePickClickListener extends DebouncingOnClickListener {
  final HotelSearchActivity_ViewBinding binding;
  final HotelSearchActivity activity;

  PricePickClickListener(HotelSearchActivity_ViewBinding binding,
      HotelSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.priceChooseClick();
  }
}
