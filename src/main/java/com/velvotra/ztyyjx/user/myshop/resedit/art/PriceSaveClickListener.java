/*
 * Sends clicks on the save view to ArtProductionPriceActivity's saveClick. The ButterKnife
 * debouncing base class drops a second click that arrives too soon after the first.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PriceSaveClickListener extends DebouncingOnClickListener {
  final ArtProductionPriceActivity_ViewBinding binding;
  private final ArtProductionPriceActivity activity;

  PriceSaveClickListener(final ArtProductionPriceActivity_ViewBinding binding, final ArtProductionPriceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.saveClick();
  }
}
