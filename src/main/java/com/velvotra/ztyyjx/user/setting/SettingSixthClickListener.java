/*
 * Routes a debounced tap on a settings screen view to SettingActivity.viewOnclick, letting
 * ButterKnife's base class filter repeat clicks.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSixthClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingSixthClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passes the original View so the activity can tell which view was tapped.
    activity.viewOnclick(view);
  }
}
