/*
 * Passes a debounced tap on an about-us view to AboutUsActivity.viewClick, the same handler the
 * other about-us click listeners in this package call.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsSecondClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;
  AboutUsSecondClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
    @Override
    public void doClick(View view) {
        // The stored binding reference is not consulted here.
        activity.viewClick(view);
    }
}
