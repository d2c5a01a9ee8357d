/*
 * Debounced click handler for the personal-info screen; accepted taps pass their view to
 * PersonalInfoActivity.editClick, after ButterKnife's base drops quick repeats.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoEditClickListener extends DebouncingOnClickListener {
  final PersonalInfoActivity_ViewBinding viewBinding;

  final PersonalInfoActivity activity;

  PersonalInfoEditClickListener(
    PersonalInfoActivity_ViewBinding viewBinding, PersonalInfoActivity activity) {
    this.viewBinding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.editClick(view);
  }
}
