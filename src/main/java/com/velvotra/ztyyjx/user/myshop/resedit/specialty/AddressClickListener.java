/*
 * Debounced click handler that forwards taps on the address view to the activity's addressOnClick,
 * and DebouncingOnClickListener drops rapid repeat taps in between.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressClickListener extends DebouncingOnClickListener {
  final SpecialtyBaseInfoActivity_ViewBinding binding;
  final SpecialtyBaseInfoActivity activity;
  AddressClickListener(SpecialtyBaseInfoActivity_ViewBinding binding, SpecialtyBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.addressOnClick();
  }

}
