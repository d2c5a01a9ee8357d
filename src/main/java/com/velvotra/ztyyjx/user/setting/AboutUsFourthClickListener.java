/*
 * Debounced click listener for the about-us screen whose doClick passes the tapped view on to
 * AboutUsActivity.viewClick.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsFourthClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;

  AboutUsFourthClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity receives the original View and must branch on it itself.
    activity.viewClick(view);
  }
}
