/*
 * Forwards a click on the my-order row to HotelSearchActivity.myOrderClick. The ButterKnife
 * debouncing base class ignores rapid repeat clicks.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderClickListener extends DebouncingOnClickListener {
  final HotelSearchActivity_ViewBinding binding;
  final HotelSearchActivity activity;

  MyOrderClickListener(HotelSearchActivity_ViewBinding binding,
      HotelSearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.myOrderClick();
  }
}
