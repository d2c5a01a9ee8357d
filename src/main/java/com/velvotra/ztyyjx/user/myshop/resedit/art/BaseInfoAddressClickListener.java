/*
 * Sends clicks on the address view to the activity's addressClick. The ButterKnife debouncing base
 * class drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaseInfoAddressClickListener extends DebouncingOnClickListener {
  final ArtProductionBaseInfoActivity_ViewBinding binding;
  private final ArtProductionBaseInfoActivity activity;

  BaseInfoAddressClickListener(final ArtProductionBaseInfoActivity_ViewBinding binding, final ArtProductionBaseInfoActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.addressClick();
  }
}
