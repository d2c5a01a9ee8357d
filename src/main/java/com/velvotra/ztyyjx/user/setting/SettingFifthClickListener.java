/*
 * Passes a debounced tap on one of the settings screen's views to SettingActivity.viewOnclick,
 * which receives the tapped View.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingFifthClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingFifthClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The stored binding is not consulted; only the activity is called.
    activity.viewOnclick(view);
  }
}
