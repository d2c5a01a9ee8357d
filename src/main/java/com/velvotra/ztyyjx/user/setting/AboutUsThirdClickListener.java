/*
 * Debounced click listener whose doClick hands the tapped view straight to
 * AboutUsActivity.viewClick, with repeat taps filtered by ButterKnife.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsThirdClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;
  AboutUsThirdClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
    @Override
    public void doClick(View view) {
        // The View is passed unchanged so the activity can branch on it.
        activity.viewClick(view);
    }
}
