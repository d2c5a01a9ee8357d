/*
 * Click listener that the about-us view binding can attach, routing debounced taps through doClick
 * to AboutUsActivity.viewClick.
 */
package com.velvotra.ztyyjx.user.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutUsFirstClickListener extends DebouncingOnClickListener {
  final AboutUsActivity_ViewBinding binding;
  final AboutUsActivity activity;
  AboutUsFirstClickListener(AboutUsActivity_ViewBinding binding, AboutUsActivity activity){
    this.binding = binding;
    this.activity = activity;
  }
    @Override
    public void doClick(View view) {
        // Only doClick is overridden; the debounced onClick stays in the base class.
        activity.viewClick(view);
    }
}
