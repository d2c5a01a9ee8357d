/*
 * Passes a click on the cart's clear button to CarListDialog.clearCar; as a
 * DebouncingOnClickListener it drops repeat clicks that arrive before the first one has been
 * handled.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClearCarClickListener extends DebouncingOnClickListener {
  final CarListDialog_ViewBinding binding;
  final CarListDialog dialog;

  ClearCarClickListener(CarListDialog_ViewBinding binding, CarListDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.clearCar(view);
  }
}
