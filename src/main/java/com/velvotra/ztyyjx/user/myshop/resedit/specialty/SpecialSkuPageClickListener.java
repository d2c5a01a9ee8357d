/*
 * Debounced click handler on the SKU detail page that passes the tapped view to the activity's
 * pageClick, and DebouncingOnClickListener drops rapid repeat taps.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SpecialSkuPageClickListener extends DebouncingOnClickListener {
  final SpecialSkuDetailActivity_ViewBinding binding;
  final SpecialSkuDetailActivity activity;
  SpecialSkuPageClickListener(SpecialSkuDetailActivity_ViewBinding binding, SpecialSkuDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.pageClick(view);
  }

}
