package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a debounced tap on the confirm button to sureClick.
 */
class SureClickListener extends DebouncingOnClickListener {
  final SettingPhoneActivity_ViewBinding binding;
  final SettingPhoneActivity activity;

  SureClickListener(SettingPhoneActivity_ViewBinding binding, SettingPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.sureClick();
  }
}
