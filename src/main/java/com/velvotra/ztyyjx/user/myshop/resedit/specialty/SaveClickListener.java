/*
 * Debounced click handler for the save button that forwards each accepted tap to the activity's
 * saveClick, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveClickListener extends DebouncingOnClickListener {
  final SpecialtyBaseInfoActivity_ViewBinding binding;
  final SpecialtyBaseInfoActivity activity;
  SaveClickListener(SpecialtyBaseInfoActivity_ViewBinding binding, SpecialtyBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.saveClick();
  }

}
