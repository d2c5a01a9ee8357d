/*
 * Debounced click listener for the settings screen that hands each accepted tap to
 * SettingActivity.viewOnclick.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingThirdClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingThirdClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only doClick is overridden; debouncing stays in the base class.
    activity.viewOnclick(view);
  }
}
