/*
 * Debounced click listener whose doClick passes the tapped settings view to
 * SettingActivity.viewOnclick, the handler the other settings listeners call.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingSeventhClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingSeventhClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The binding field is stored but only the activity is called.
    activity.viewOnclick(view);
  }
}
