/*
 * Debounced click listener that routes a tap on a settings view to SettingActivity.viewOnclick,
 * letting ButterKnife drop rapid repeat clicks.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingFirstClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingFirstClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same View is handed on so the activity can tell the buttons apart.
    activity.viewOnclick(view);
  }
}
