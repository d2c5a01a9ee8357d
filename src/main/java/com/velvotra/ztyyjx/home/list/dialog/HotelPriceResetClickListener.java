/*
 * Routes a debounced tap on the hotel price dialog's reset control to
 * HotelPriceDialog.resetOnclick, dropping repeat taps that arrive before the previous one is
 * handled.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotelPriceResetClickListener extends DebouncingOnClickListener {
  final HotelPriceDialog_ViewBinding binding;
  final HotelPriceDialog dialog;

  HotelPriceResetClickListener(HotelPriceDialog_ViewBinding binding,
      HotelPriceDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.resetOnclick();
  }
}
