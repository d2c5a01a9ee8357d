/*
 * Forwards a debounced tap on a settings screen view to SettingActivity.viewOnclick, the handler
 * shared by the other settings listeners.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingFourthClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingFourthClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Only doClick is overridden; the base class's onClick does the debouncing.
    activity.viewOnclick(view);
  }
}
