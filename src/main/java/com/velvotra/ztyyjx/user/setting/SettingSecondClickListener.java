/*
 * Passes a debounced tap on a settings view to SettingActivity.viewOnclick, with ButterKnife
 * dropping rapid repeat clicks.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSecondClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingSecondClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped View is handed on unchanged for the activity to branch on.
    activity.viewOnclick(view);
  }
}
