/*
 * Hands a click on one of the about-us screen's bound views to AboutUsActivity.viewClick, after
 * ButterKnife's debouncing base class has filtered rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsFifthClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;
  AboutUsFifthClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
    @Override
    public void doClick(View view) {
        // The same View is passed on, so the activity can tell which view was tapped.
        activity.viewClick(view);
    }
}
