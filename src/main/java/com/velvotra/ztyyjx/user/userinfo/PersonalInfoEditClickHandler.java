/*
 * Debounced click handler: ButterKnife's base filters rapid repeat taps, then the tapped view goes
 * to PersonalInfoActivity.editClick, which decides which field to edit.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoEditClickHandler extends DebouncingOnClickListener {
  final PersonalInfoActivity_ViewBinding viewBinding;

  final PersonalInfoActivity activity;

  PersonalInfoEditClickHandler(
    PersonalInfoActivity_ViewBinding viewBinding, PersonalInfoActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.editClick(view);
  }
}
