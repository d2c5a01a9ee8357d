/*
 * Debounced click handler that forwards taps on the specialty type view to the activity's
 * specialtyTypeClick, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialtyTypeClickListener extends DebouncingOnClickListener {
  final SpecialtyBaseInfoActivity_ViewBinding binding;
  final SpecialtyBaseInfoActivity activity;
  SpecialtyTypeClickListener(SpecialtyBaseInfoActivity_ViewBinding binding, SpecialtyBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.specialtyTypeClick();
  }

}
